/*
 * Static logging entry points that take a message and an optional level string.
 */
package com.brabedex.luyilu.shark.worldcupshark.utils;

public final class LogUtils
{
	private static String logPrefix = "youtobe-";

	public static void log(String logInfo, String logLevel)
	{
	}

	public static void log(String logInfo)
	{
	}

}
