/*
 * Process-wide logger that sends every message to android.util.Log under the tag SplitSDK. The
 * static entry points fetch the single, lazily created instance and pass it a level, a message and
 * an optional throwable. log then drops debug and verbose output unless debug logging has been
 * turned on with setDebugEnabled, while info, warn, error and assert always go out. The formatting
 * variants run String.format only when arguments are present.
 */
package unnamed;

import android.util.Log;

public class SplitLogger {

    private static SplitLogger instance;
    /**
     * Starts false, so debug messages stay silent until setDebugEnabled(true) is called on the
     * instance.
     */
    private boolean debugEnabled = false;

    private SplitLogger() {
    }

    public static void debug(String message) {
        getInstance().log(Log.DEBUG, message, null);
    }

    public static void debugFormat(String format, Object... args) {
        debug(format(format, args));
    }

    public static void error(String message) {
        getInstance().log(Log.ERROR, message, null);
    }

    public static void errorWithThrowable(String message, final Throwable t) {
        getInstance().log(Log.ERROR, message, t);
    }

    public static void logThrowable(final Throwable t) {
        // Logs the throwable with an empty message.
        getInstance().log(Log.ERROR, "", t);
    }

    public static void errorFormat(final Throwable t, final String format, final Object... args) {
        errorWithThrowable(format(format, args), t);
    }

    private static String format(String format, Object[] args) {
        // With no arguments the format string is logged as is, so debugFormat("100%") prints
        // literally; with arguments, specifiers that do not match make String.format throw before
        // anything is logged.
        return args != null && args.length > 0 ? String.format(format, args) : format;
    }

    public static void info(String message) {
        getInstance().log(Log.INFO, message, null);
    }

    public static synchronized SplitLogger getInstance() {
        // The instance is created at most once; because the method itself is synchronized, every
        // call takes the class lock.
        if (instance == null) {
            synchronized (SplitLogger.class) {
                if (instance == null) {
                    instance = new SplitLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Internal method that routes the log
     *
     * @param logLevel  One of the Log.ERROR, Log.DEBUG, Log.ASSERT codes
     * @param message   The message string
     * @param throwable An exception to be logged along the message
     */
    private void log(int logLevel, String message, final Throwable throwable) {
        switch (logLevel) {
            case Log.VERBOSE:
                if (debugEnabled) {
                    Log.v("SplitSDK", message, throwable);
                }
                break;
            case Log.DEBUG:
                if (debugEnabled) {
                    Log.d("SplitSDK", message, throwable);
                }
                break;
            case Log.INFO:
                Log.i("SplitSDK", message, throwable);
                break;
            case Log.WARN:
                Log.w("SplitSDK", message, throwable);
                break;
            case Log.ERROR:
                Log.e("SplitSDK", message, throwable);
                break;
            case Log.ASSERT:
                // Levels not listed here produce no output.
                Log.wtf("SplitSDK", message, throwable);
        }
    }

    public static void warn(String message) {
        getInstance().log(Log.WARN, message, null);
    }

    public static void warnFormat(String format, Object... args) {
        warn(format(format, args));
    }

    public synchronized void setDebugEnabled(boolean debugEnabled) {
        // Applies to all later calls made through the static methods, since they all share this
        // one instance.
        this.debugEnabled = debugEnabled;
    }
}
