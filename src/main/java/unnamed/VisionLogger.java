/*
 * Gates Android log calls on Log.isLoggable for the logger's tag. Info and warning messages are
 * written with a short bracketed source prefix, and errors are written with their throwable. The
 * shared DEFAULT instance is built once, when the class loads.
 */
package unnamed;

import android.util.Log;

public final class VisionLogger {

    public static final VisionLogger DEFAULT = new VisionLogger("VisionKit", 2);

    private final String tag;

    /**
     * Returns false for a level the tag is not enabled for, in which case the message is never
     * formatted.
     */
    private final boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    /**
     * The prefix is the canary itself when it is a String. Otherwise it is the last dot-separated
     * segment of the class name, taken from the Class when one is passed; for example,
     * com.example.Scanner gives "[Scanner] message".
     */
    private static final String formatMessage(Object loggingCanary, String message, Object... args) {
        String prefix;
        if (loggingCanary instanceof String) {
            prefix = (String) loggingCanary;
        } else {
            String className = loggingCanary.getClass().getName();
            String[] parts = (loggingCanary instanceof Class ? ((Class) loggingCanary).getName() : className).split("\\.");
            int length = parts.length;
            // An empty split result gives an empty prefix, not an index error.
            prefix = length == 0 ? "" : parts[length - 1];
        }

        int prefixLength = String.valueOf(prefix).length();
        // The capacity covers the prefix, three characters for the brackets and the space, and the
        // message.
        return (new StringBuilder(prefixLength + 3 + message.length())).append("[").append(prefix).append("] ").append(message).toString();
    }

    public final void logError(Throwable throwable, String message, Object... args) {
        // 6, 4 and 5 are Log.ERROR, Log.INFO and Log.WARN.
        if (this.isLoggable(6)) {
            Log.e(this.tag, "Error in result from JNI layer", throwable);
        }
    }

    public final void logInfo(Object loggingCanary, String message, Object... args) {
        if (this.isLoggable(4)) {
            Log.i(this.tag, formatMessage(loggingCanary, message, args));
        }
    }

    public final void logWarning(Object loggingCanary, String message, Object... args) {
        if (this.isLoggable(5)) {
            Log.w(this.tag, formatMessage(loggingCanary, message, args));
        }
    }

    public VisionLogger(String tag, int level) {
        this.tag = "VisionKit";
    }
}
