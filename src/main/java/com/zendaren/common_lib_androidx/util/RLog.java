package com.zendaren.common_lib_androidx.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * Wrapper around android.util.Log that does nothing unless ENABLE is set, plus optional logging to
 * a file through the f methods.
 */
public class RLog {

    /**
     * Priority constant for the println method; use RLog.v.
     */
    public static final int VERBOSE = Log.VERBOSE;

    /**
     * Priority constant for the println method; use RLog.d.
     */
    public static final int DEBUG = Log.DEBUG;

    /**
     * Priority constant for the println method; use RLog.i.
     */
    public static final int INFO = Log.INFO;

    /**
     * Priority constant for the println method; use RLog.w.
     */
    public static final int WARN = Log.WARN;

    /**
     * Priority constant for the println method; use RLog.e.
     */
    public static final int ERROR = Log.ERROR;

    /**
     * Priority constant for the println method.
     */
    public static final int ASSERT = Log.ASSERT;

    /**
     * Value f returns after writing a line to the file; it sits above the Log priority constants.
     */
    public static final int STORED = 8;


    public static final String GENERAL_TAG = "RLOG_GENERAL";



    /**
     * Value returned when logging is off. It is a mutable static, so every caller comparing
     * against it relies on it not being changed.
     */
    public static int NOT_ENABLE = -9999;
    /**
     * Global switch for the Log-backed methods; it does not affect file logging.
     */
    public static boolean ENABLE = false;

    /**
     * File logging needs STOREABLE to be true and FILES_PATH to be non-null; ENABLE plays no part.
     */
    public static boolean STOREABLE = false;
    public static String FILES_PATH = null;

    public static boolean isLoggable (String tag, int level){
        if(ENABLE)
            return Log.isLoggable (tag, level);
        else
            return false;
    }

    public static String getStackTraceString (Throwable tr){
        if(ENABLE)
            return Log.getStackTraceString(tr);
        else
            return null;
    }

    public static int println (int priority, String tag, String msg){
        if(ENABLE)
            return Log.println(priority, tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.VERBOSE log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int v (String tag, String msg){
        if(ENABLE)
            return Log.v(tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.VERBOSE log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static int v(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.v(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.DEBUG log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int d(String tag, String msg){
        if(ENABLE)
            return Log.d(tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.DEBUG log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static int d(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.d(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    /**
     * Send an RLog.INFO log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int i(String tag, String msg){
        if(ENABLE)
            return Log.i(tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Logs under GENERAL_TAG.
     */
    public static int i(String msg){
        if(ENABLE)
            return Log.i(GENERAL_TAG, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.INFO log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static int i(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.i(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.WARN log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int w(String tag, String msg){
        if(ENABLE)
            return Log.w(tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * Send a RLog.WARN log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static int w(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.w(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    public static int w(String tag, Throwable tr){
        if(ENABLE)
            return Log.w(tag, tr);
        else
            return NOT_ENABLE;
    }

    /*
     * Send an RLog.ERROR log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int e(String tag, String msg){
        if(ENABLE)
            return Log.e(tag, msg);
        else
            return NOT_ENABLE;
    }

    /*
     * Send a RLog.ERROR log message and log the exception.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static int e(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.e(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    /*
     * What a Terrible Failure: Report a condition that should never happen.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static int wtf(String tag, String msg){
        if(ENABLE)
            return Log.wtf(tag, msg);
        else
            return NOT_ENABLE;
    }

    /**
     * What a Terrible Failure: Report an exception that should never happen.
     * Similar to RLog.wtf(String, String), with an exception as well.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log.
     */
    public static int wtf(String tag, String msg, Throwable tr){
        if(ENABLE)
            return Log.wtf(tag, msg, tr);
        else
            return NOT_ENABLE;
    }

    /**
     * Writes to zendaren_log/yyyy-M-dd/log_HH.txt under FILES_PATH, so a new file starts every
     * hour.
     */
    public static int f(String tag, String msg){

        String folderpath = null;
        String filename = null;
        String day = null;
        String hour = null;

        Calendar c = Calendar.getInstance();

        // Pads the day and hour to two digits, giving 05 for 5.
        if(c.get(Calendar.DAY_OF_MONTH) > 9)
            day = "" + c.get(Calendar.DAY_OF_MONTH);
        else day = "0" + c.get(Calendar.DAY_OF_MONTH);

        if(c.get(Calendar.HOUR_OF_DAY)  > 9)
            hour = "" + c.get(Calendar.HOUR_OF_DAY);
        else hour = "0" + c.get(Calendar.HOUR_OF_DAY);

        // Calendar.MONTH starts at zero and is not padded, so March 7 becomes a folder ending in
        // "-2-07".
        folderpath = "zendaren_log/" + c.get(Calendar.YEAR)+ "-" + c.get(Calendar.MONTH) + "-" + day;
        filename = "log_" + hour + ".txt";

        return f(tag, msg, folderpath, filename);
    }

    public static int f(String tag, String msg, String folderPath, String filename){

        // When file logging is off nothing is written and NOT_ENABLE is returned.
        if(STOREABLE && FILES_PATH != null){

            Calendar c = Calendar.getInstance();
            int hh = c.get(Calendar.HOUR_OF_DAY);
            int mm = c.get(Calendar.MINUTE);
            int ss = c.get(Calendar.SECOND);
            int ms = c.get(Calendar.MILLISECOND);

            // Line format HH:mm:ss.SSS - tag - msg, e.g. "09:04:03.007 - Net - done".
            String template = "%1$02d:%2$02d:%3$02d.%4$03d - %5$s - %6$s\n";
            String text = String.format(template, hh, mm, ss, ms, tag, msg);
            writeLog(folderPath, filename, text);


            return STORED;

        }else return NOT_ENABLE;
    }

    public static int f(String tag, String msg, Throwable tr){
        // Only the localized message is kept, which may be null; a null tr throws.
        String message = msg + "  |  " + tr.getLocalizedMessage();
        return f(tag, message);
    }

    public static int f(String tag, Throwable tr){

        return f(tag, tr.getLocalizedMessage());
    }

    private static void writeLog(String folder, String filename, String text){
        try {

            String path = FILES_PATH;
            // Creates each folder level in turn under FILES_PATH; one mkdir per level is needed
            // because mkdir does not create parent folders.
            String[] folders = folder.split("\\/");

            for(int i = 0; i < folders.length; i++){

                path += "/" + folders[i];
                File dir = new File(path);
                if(!dir.exists()) dir.mkdir();
            }

            File file = new File(path + "/" + filename);
            // Opens in append mode, so repeated calls in the same hour add lines to the same file.
            BufferedWriter out = new BufferedWriter(new FileWriter(file, true));
            out.write(text);
            out.close();

        }catch(IOException e){

            // The write failure is only printed; f still returns STORED.
            e.printStackTrace();
        }
    }
}
