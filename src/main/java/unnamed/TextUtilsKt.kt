/*
 * Small string helpers: fixed empty and single-space strings, the first character as a string, and
 * masking all but the trailing characters.
 */
package unnamed

fun DefaultHolder.emptyString(): String = ""

fun String.Companion.emptyString(): String = ""

fun DefaultHolder.spaceString(): String = " "

fun String.Companion.spaceString(): String = " "

fun String.firstCharOrEmpty(): String = if (isEmpty()) {
    ""
} else {
    first().toString()
}

fun String.maskExceptLast(maskChar: String, unmaskedCount: Int) : String {
    if (length > unmaskedCount) {
        // Example: "1234567" with "*" and count 4 masks each character that has at least four
        // after it, giving "***4567".
        return this
            .replace(".(?=.{$unmaskedCount})".toRegex(), maskChar)
    }
    return this
}
