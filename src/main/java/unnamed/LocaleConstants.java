/*
 * Exposes Locale.US as one shared static constant.
 */
package unnamed;

import java.util.Locale;

public class LocaleConstants {

    public static final Locale LOCALE_US = Locale.US;

}
