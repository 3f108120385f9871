/*
 * Wraps a PlatformLocale and identifies it only by its language tag. Equality, hash and string
 * form all use that tag, so two wrappers around different locale objects with the same tag are
 * equal and hash alike. The current instance wraps the first entry of SharedDefaults' current
 * locale list.
 */
package unnamed

class LocaleWrapper(private val platformLocale: PlatformLocale) {

    companion object {
        val current: LocaleWrapper
            get() {
                val platformLocale = SharedDefaults.getDefault().getCurrentLocales()
                return LocaleWrapper(platformLocale[0])
            }
    }

    constructor(languageTag: String) : this(SharedDefaults.getDefault().forLanguageTag(languageTag))

    val languageTag: String
        get() = platformLocale.getLanguageTag()

    fun getPlatformLocale(): PlatformLocale {
        return platformLocale
    }

    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        if(other !is LocaleWrapper) return false

        if(this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return platformLocale.getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return platformLocale.getLanguageTag()
    }

}
