package com.brabedex.luyilu.shark.worldcupshark.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	/** "yyyy-MM-dd" to a Date at local midnight; null when the text does not parse. */
	public static Date parseDate(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
