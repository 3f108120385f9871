/*
 * Formats an error message naming an unhandled value's runtime class and its string form.
 */
package unnamed

fun unsupportedTypeMessage(o: Any): String {
    return buildUnsupportedTypeMessage(o)
}

private fun buildUnsupportedTypeMessage(o: Any): String {
    return "ClassicTypeCheckerContext couldn't handle " + o::class + " " + o
}
