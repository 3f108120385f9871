/*
 * Forwards log messages to a LogSink only while an enabled flag is set, and offers a lazily
 * created shared instance. Logging stays off until setEnabled(true) is called. Plain methods pass
 * the message through unchanged, while each *Format method first builds it with String.format
 * under Locale.ENGLISH, so number formatting does not follow the device locale.
 */
package unnamed;

import java.util.Locale;

public class LogWrapper {
    private static volatile LogWrapper instance;
    private final LogSink delegate;
    private boolean enabled;

    public void verboseFormat(String message, Object... args) {
        // Formatting happens only when enabled, so disabled calls build no string; a bad pattern
        // throws IllegalFormatException only while enabled.
        if (enabled) {
            delegate.verbose(String.format(Locale.ENGLISH, message, args));
        }
    }

    public void debugFormat(String message, Object... args) {
        if (enabled) {
            delegate.debug(String.format(Locale.ENGLISH, message, args));
        }
    }

    public void warnFormat(String message, Object... args) {
        if (enabled) {
            delegate.warn(String.format(Locale.ENGLISH, message, args));
        }
    }

    public void errorFormat(String message, Object... args) {
        if (enabled) {
            delegate.error(String.format(Locale.ENGLISH, message, args));
        }
    }

    public LogWrapper(LogSink logSink) {
        enabled = false;
        // A null sink falls back to LogSink.getInstance(), which is what the private no-argument
        // constructor relies on.
        this.delegate = logSink == null ? LogSink.getInstance() : logSink;
    }

    public static LogWrapper getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (LogWrapper.class) {
                if (instance == null) {
                    instance = new LogWrapper();
                }
            }
        }
        return instance;
    }

    public void verbose(String message) {
        if (enabled) {
            delegate.verbose(message);
        }
    }

    public void debug(String message) {
        if (enabled) {
            delegate.debug(message);
        }
    }

    public void warn(String message) {
        if (enabled) {
            delegate.warn(message);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void error(String message) {
        if (enabled) {
            delegate.error(message);
        }
    }

    private LogWrapper() {
        this(null);
    }
}
