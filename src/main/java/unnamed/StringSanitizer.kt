package unnamed

/**
 * Cleans text typed into a form field: outer blanks are dropped and inner runs of blanks become
 * one space.
 */
object StringSanitizer {
    fun clean(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
