/*
 * Sends debug and error lines to the platform log under one fixed tag; debug prints any object, a
 * null one as "null".
 */
package logging;

import android.util.Log;

public class Logger {
    private static final String TAG = "iuob2";

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(Throwable t, String message) {
        Log.e(TAG, message, t);
    }
}
