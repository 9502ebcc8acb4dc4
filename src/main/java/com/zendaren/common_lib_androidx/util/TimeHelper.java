/*
 * Static helpers that convert between epoch seconds, epoch milliseconds, Date and Calendar, shift
 * dates by calendar units, and format or parse them as relative spans, locale date styles, fixed
 * patterns or ISO-8601 text. Units differ by method: getTimestamp and getTimestampWithDelay return
 * milliseconds, while getUniqueTimestamp, getTimestamp(Date) and getLocalTimestamp return seconds.
 * The int overloads of getData and getDateFromMillis read their argument as seconds. Each "now" is
 * read from the device clock, and no state is kept between calls.
 */
package com.zendaren.common_lib_androidx.util;

import android.text.format.DateUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeHelper
{

	/**
	 * Adds the default zone's offset at the current instant to the UTC epoch. This gives local
	 * wall-clock time counted as if it were UTC, so at UTC+2 the result is 7200 seconds larger
	 * than getUniqueTimestamp.
	 */
	public static long getLocalTimestamp() {

		Calendar calendar = Calendar.getInstance();
		Timestamp currentTimestamp = new java.sql.Timestamp(calendar.getTime().getTime());

		try
		{
			TimeZone tz = TimeZone.getDefault();

			calendar.setTimeInMillis(currentTimestamp.getTime());
			calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));

		}
		catch (Exception e)
		{
		}

		// The division is already integral, so it needs no rounding.
		return  calendar.getTimeInMillis() / 1000l;
	}

	public static long getUniqueTimestamp()
	{
		return System.currentTimeMillis() / 1000;
	}

	public static String getData(long timestamp)
	{
		return (String) DateUtils.getRelativeTimeSpanString(timestamp);
	}

	public static String getData(int timestamp)
	{
		// The int is read as seconds and widened to long before multiplying, so the product cannot
		// overflow int.
		return (String) DateUtils.getRelativeTimeSpanString((long)timestamp * 1000l);
	}

	public static long getTimestamp()
	{
		Date now = new Date();
		return now.getTime();
	}

	public static int getTimestamp(Date date)
	{
		return (int)(date.getTime() / 1000);
	}

	//seconds delay
	public static long getTimestampWithDelay(int s)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.SECOND, s);
		Date yourDate = calendar.getTime();
		return yourDate.getTime();
	}

	public static Date getDateFromSeconds(Long timestamp)
	{
		return getDateFromMillis(timestamp * 1000);
	}

	public static Date getDateFromMillis(long timestamp)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp);
		return calendar.getTime();
	}

	public static Date getDateFromMillis(int timestamp)
	{
		Calendar calendar = Calendar.getInstance();
		// Reads the int as seconds; the 1000L literal makes the product a long.
		calendar.setTimeInMillis(timestamp * 1000L);
		return calendar.getTime();
	}

	/**
	 * Scales the current milliseconds by 1000, then turns the last six digits and everything
	 * before them into two hex numbers. For example, 5123 ms becomes 5123000, which splits into 5
	 * and 123000 and gives "5" + "1e078". The last three of those six digits are always 000, and
	 * two calls in the same millisecond return the same string.
	 */
	public static String generateHash() {
		long timestamp = new Date().getTime() * 1000;
		String timestampString = String.valueOf(timestamp);
		String microseconds = timestampString.substring(timestampString.length() - 6);
		String seconds = timestampString.substring(0, timestampString.length() - 6);

		String hash1 = Integer.toHexString(Integer.valueOf(seconds));
		String hash2 = Integer.toHexString(Integer.valueOf(microseconds));

		Log.i("RPG", "hash: " + hash1 + hash2);

		return hash1 + hash2;
	}


	/**
	 * Returns "-" when both minutes and seconds are zero. Otherwise minutes always appear, seconds
	 * appear only when non-zero, and WORDS adds " ROUTE". For 125 with WORDS this gives "2 MINS 5
	 * SECS ROUTE"; for 60 with APOSTROPHES it gives "1'". A null type throws from the switch.
	 */
	public static String convertSecondsToMin_Sec(int duration, ConversionType conversionType)
	{
		String calculatedTime = "-";
		String minsDescription = null;
		String secsDescription = null;

		switch(conversionType)
		{
			case WORDS:
				minsDescription = " MINS";
				secsDescription = " SECS";
				break;
			case APOSTROPHES:
				minsDescription = "'";
				secsDescription = "''";
				break;
		}

		int[] minutesSeconds = calculateMinutesAndSeconds(duration);

		int calculatedMinutes = minutesSeconds[0];
		int calculatedSeconds = minutesSeconds[1];

		if(calculatedMinutes != 0 || calculatedSeconds != 0)
		{
			calculatedTime = String.valueOf(calculatedMinutes) + minsDescription;

			if(calculatedSeconds != 0)
			{
				calculatedTime += " " + String.valueOf(calculatedSeconds) + secsDescription;
			}

			if(conversionType == ConversionType.WORDS)
				calculatedTime += " ROUTE";
		}

		return calculatedTime;
	}
	/**
	 * Java division truncates toward zero, so a negative duration such as -65 yields {-1, -5}.
	 */
	public static int[] calculateMinutesAndSeconds(int duration)
	{
		int durationSeconds = duration % 60;
		int durationMinutes = duration / 60;

		int[] minutesAndSeconds = {durationMinutes, durationSeconds};

		return minutesAndSeconds;
	}
	/**
	 * Minutes are taken modulo 60, so whole hours are dropped: 3725000 ms is 62 min 5 s and prints
	 * as "02:05".
	 */
	public static String convertMillisToMin_Sec(int millis)
	{
		return String.format("%02d:%02d",
				TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
				TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1));
	}

	public static Date getFirstDateOfCurrentYear()
	{
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);

		// Months are zero-based, so 0 is January; the current time of day is kept rather than
		// reset to midnight.
		calendar.set(currentYear, 0, 1);
		return calendar.getTime();
	}
	public static Date getLastDateOfCurrentYear()
	{
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);

		// 11 is December in Calendar's zero-based months; as with the first date, the current time
		// of day is kept.
		calendar.set(currentYear, 11,31);
		return calendar.getTime();
	}

	public static String formatDate(final Date date)
	{
		if(date==null)
			return "";
		DateFormat df = DateFormat.getDateInstance();
		return df.format(date);
	}

	/**
	 * Unlike the single-date overload, which returns "" for null, this returns null if either date
	 * is null.
	 */
	public static String formatDate(final Date startDate, final Date endDate)
	{
		return startDate!=null && endDate != null ? formatDate(startDate) + " - " + formatDate(endDate) : null;
	}

	public static String formatDateExtended(final Date date)
	{
		if(date != null)
		{
			SimpleDateFormat sfd = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			return sfd.format(date);
		}

		return null;
	}

	public static String formatDate(final Date date, final String pattern)
	{
		if(date != null)
		{
			SimpleDateFormat sfd = new SimpleDateFormat(pattern);
			return sfd.format(date);
		}

		return null;
	}

	public static int getYearFromDate(final Date date)
	{
		if(date != null)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			return calendar.get(Calendar.YEAR);
		}

		return 0;
	}

	public static boolean isDatePast(long timeInMillis)
	{
		Calendar startTime = Calendar.getInstance();
		Calendar endTime = Calendar.getInstance();
		endTime.setTimeInMillis(timeInMillis);

		if(startTimeComesAfterEndTime(startTime, endTime))
			return true;

		return false;
	}

	/**
	 * Only a compareTo result of exactly 1 sets true, so equal instants give false; isDatePast
	 * passes the current time as the start.
	 */
	public static boolean startTimeComesAfterEndTime(Calendar startTime, Calendar endTime)
	{
		boolean result = false;
		switch(startTime.compareTo(endTime))
		{
			case 1:
				result = true;
				break;
		}

		return result;
	}

	public static long getAbsMillisBetweenTimes(Calendar firstTime, Calendar secondTime)
	{
		long firstTimeMillis = firstTime.getTimeInMillis();
		long secondTimeMillis = secondTime.getTimeInMillis();

		return Math.abs(secondTimeMillis - firstTimeMillis);
	}

	public static Date today()
	{
		Calendar calendar = Calendar.getInstance();
		return calendar.getTime();
	}

	public static Date addHourToDate(Date startTime, int value)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startTime);
		calendar.add(Calendar.HOUR, value);
		return calendar.getTime();
	}

	public static Date addYearToDate(Date startTime, int value)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startTime);
		calendar.add(Calendar.YEAR, value);
		return calendar.getTime();
	}

	public static Date addMonthToDate(Date startTime, int value)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startTime);
		calendar.add(Calendar.MONTH, value);
		return calendar.getTime();
	}

	public static Date addDayToDate(Date startTime, int value)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startTime);
		calendar.add(Calendar.DAY_OF_YEAR, value);
		return calendar.getTime();
	}

	public static String minutesOrSecondsSinceDate(Date date) {
		String ret = null;
		if(date != null) {

			// A future date gives negative seconds, and anything under a minute either way prints
			// as seconds: 90 s ago gives "1m", and 45 s ahead gives "-45s".
			long millis = TimeHelper.getTimestamp() - date.getTime();
			int secs = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis)).intValue();
			int mins = secs / 60;

			if(mins > 0)
				ret = mins+"m";
			else
				ret = secs+"s";

		}
		return ret;
	}

	public static int distanceInDay(Date fromDate,Date toDate){
		// Divides raw milliseconds by one day and truncates toward zero, so 36 hours gives 1 and
		// -36 hours gives -1; daylight-saving shifts are not treated as calendar days.
		long diff = toDate.getTime() - fromDate.getTime();
		return (int) (diff / (24 * 60 * 60 * 1000));
	}

	public static boolean isToday(Date date) {
		Calendar dateTime = Calendar.getInstance();
		dateTime.setTimeInMillis(date.getTime());

		Calendar today = Calendar.getInstance();
		return today.get(Calendar.YEAR) == dateTime.get(Calendar.YEAR)
				&& today.get(Calendar.DAY_OF_YEAR) == dateTime.get(Calendar.DAY_OF_YEAR);
	}

	public static boolean isYesterday(Date date) {
		Calendar dateTime = Calendar.getInstance();
		dateTime.setTimeInMillis(date.getTime());

		Calendar yesterday = Calendar.getInstance();
		// Calendar.add rolls the year back when needed, so on January 1 this matches December 31
		// of the previous year; that is why the year is compared too.
		yesterday.add(Calendar.DAY_OF_YEAR, -1);
		return yesterday.get(Calendar.YEAR) == dateTime.get(Calendar.YEAR)
				&& yesterday.get(Calendar.DAY_OF_YEAR) == dateTime.get(Calendar.DAY_OF_YEAR);
	}

	public static Date getDateFrom(String Iso8601String)
	{
		try {
			// StdDateFormat is Jackson's ISO-8601 parser; a parse failure is printed and returned
			// as null rather than thrown.
			return new StdDateFormat().parse(Iso8601String);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getIso9801StringFrom(Date date)
	{
		return new StdDateFormat().format(date);
	}

	public static String formatDate(final Date date, int sFormat)
	{
		if(date==null)
			return "";
		// sFormat is a DateFormat style constant such as SHORT or MEDIUM, applied in the default
		// locale; getDateFrom with the same style parses the text back, but the time of day is
		// lost.
		DateFormat df = DateFormat.getDateInstance(sFormat);
		return df.format(date);
	}

	public static Date getDateFrom(String formattedString, int sFormat)
	{
		if(formattedString == null)
			return null;

		DateFormat df = DateFormat.getDateInstance(sFormat);
		try
		{
			return df.parse(formattedString);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}
}
