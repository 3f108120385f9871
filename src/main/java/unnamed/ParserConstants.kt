/*
 * Path style defaults and a text-to-commands helper.
 */
package unnamed

val emptyItems: List<PathCommand> = emptyList()

val defaultCapStyle = CapStyle.Butt
val defaultJoinStyle = JoinStyle.Miter
val defaultFillRule = FillRule.NonZero

fun parseItems(content: String?): List<PathCommand> {
    // Null content returns the shared emptyItems; otherwise the inner return exits with the parsed
    // commands.
    return content?.let {
        val parsed = PathCommandParser().parse(it)
        return parsed.toCommands()
    } ?: emptyItems
}
