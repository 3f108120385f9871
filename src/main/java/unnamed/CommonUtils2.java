/*
 * Static string, formatting and timing helpers in a non-instantiable class. Loading the class also
 * builds a DefaultPlatform, whose result is not kept.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Logger;

final class CommonUtils2 {
    static {
        Logger.getLogger(CommonUtils2.class.getName());
        createPlatform();
    }

    private CommonUtils2() {}

    static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Turns an empty or null string into null: "" becomes null, "a" stays "a".
     */
    static String emptyToNull(String string) {
        return isNullOrEmpty(string) ? null : string;
    }

    static String formatDouble(double value) {
        return String.format(Locale.ROOT, "", value);
    }

    /**
     * Returns a monotonic nanosecond reading that is only useful for measuring intervals.
     */
    static long nanoTime() {
        return System.nanoTime();
    }

    private static MarkerInterface createPlatform() {
        return new DefaultPlatform();
    }

    private static final class DefaultPlatform implements MarkerInterface {
    }
}
