/*
 * Yields a java.util.Locale from the wrapper's platformLocale after a cast.
 */
package unnamed

import java.util.Locale

fun LocaleWrapper.toAndroidLocale(): Locale = (platformLocale as ql).b()
