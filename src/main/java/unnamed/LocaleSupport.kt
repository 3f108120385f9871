/*
 * Lists only the device's default locale and builds an item from any language tag.
 */
package unnamed

import java.util.Locale

class LocaleSupport : ItemSource3 {

    override fun getItems(): List<Item> =
        listOf(LanguageTagLocale(java.util.Locale.getDefault()))

    override fun findItem(languageTag: String): Item =
        LanguageTagLocale(Locale.forLanguageTag(languageTag))
}
