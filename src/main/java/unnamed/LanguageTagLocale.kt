/*
 * Adapts a java.util.Locale to Item by reporting its BCP 47 language tag.
 */
package unnamed

import java.util.Locale

class LanguageTagLocale(val javaLocale: Locale) : Item {
    override fun getLanguageTag(): String = javaLocale.toLanguageTag()
}
