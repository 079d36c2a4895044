package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.beans.BaseBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small helpers shared by the screens: JSON reading, input checks, time text and picked files.
 */
public class AppUtils {

	/**
	 * Builds one bean of the given class per array element, filled by setJson. A failure stops
	 * the parsing and returns the beans built so far.
	 */
	public static <T extends BaseBean> List<T> parseJsonList(Class<T> beanClass, JSONArray array) {
		List<T> list = new ArrayList<T>();
		try {
			for (int i = 0; i < array.length(); i++) {
				T bean = beanClass.newInstance();
				bean.setJson(array.getJSONObject(i));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 0 when the text is not a whole number. */
	public static int parseIntSafe(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** "" when the key is absent or JSON null. */
	public static String getJsonString(JSONObject json, String key) {
		if (json == null || !json.has(key) || json.isNull(key)) {
			return "";
		}
		return json.optString(key);
	}

	/** The server's user_msg, or a plain message when it sent none. */
	public static String getErrorMessage(ResponseBean response) {
		String msg = response.getUserMsg();
		return TextUtils.isEmpty(msg) ? "操作失败，请稍后再试" : msg;
	}

	/** 刚刚, N分钟前, N小时前, N天前 (within a week), otherwise the date. */
	public static String formatTimeAgo(long time) {
		long diff = System.currentTimeMillis() - time;
		long minutes = diff / 60000L;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		long hours = minutes / 60;
		if (hours < 24) {
			return hours + "小时前";
		}
		long days = hours / 24;
		if (days < 7) {
			return days + "天前";
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean isPhoneNumber(String text) {
		return text != null && text.matches("1\\d{10}");
	}

	public static boolean isEmail(String text) {
		return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/** Length where a Chinese character counts two and any other character one. */
	public static int getTextLength(String text) {
		int length = 0;
		for (int i = 0; i < text.length(); i++) {
			length += Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN ? 2 : 1;
		}
		return length;
	}

	/**
	 * A file Uri gives its file; a content Uri gives the file MediaStore names, or else a copy of
	 * its stream in the cache folder. Null when there is none.
	 */
	public static File getFileFromUri(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return new File(uri.getPath());
		}
		if (!"content".equals(uri.getScheme())) {
			return null;
		}
		Context context = WordCupApplication.context;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				if (path != null && new File(path).exists()) {
					return new File(path);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		FileOutputStream out = null;
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			byte[] data = in == null ? null : FileUtils.readBytes(in);
			if (data == null) {
				return null;
			}
			File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
			out = new FileOutputStream(file);
			out.write(data);
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** GIF when the file's first bytes say so, else UNKNOWN (also when unreadable). */
	public static FileType getFileType(String path) {
		byte[] head = new byte[4];
		int n = 0;
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);
			n = in.read(head);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
			return FileType.GIF;
		}
		return FileType.UNKNOWN;
	}
}
