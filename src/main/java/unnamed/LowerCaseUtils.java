package unnamed;

import java.util.Locale;

/**
 * This class has helper methods to convert a string to lower case.
 */
public final class LowerCaseUtils {

    /**
     * Returns the passed {@link String} object lower-cased by {@code toLowerCase()} with the
     * {@link Locale#ENGLISH} locale, or an empty {@link String} object when it is {@code null}.
     *
     * @param content content to lower-case
     * @return A lower-cased string
     */
    public static String toLowerCaseOrEmpty(String content) {
        // A fixed locale gives the same result on every device. Under a Turkish default locale,
        // "I" would lower to a dotless i.
        return content != null ? content.toLowerCase(Locale.ENGLISH) : "";
    }
}
