/*
 * Writes info lines and error stack traces to the Android log under one fixed tag.
 */
package common.log;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
