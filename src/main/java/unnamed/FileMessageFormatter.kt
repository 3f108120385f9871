/*
 * Formats a file description as "source -> target: detail", leaving out each optional part that is
 * null. For example, (a, null, "gone") gives "a: gone". An empty detail still adds ": ".
 */
package unnamed

import java.io.File

fun describeFile(
    sourceFile: File,
    targetFile: File?,
    detail: String?
): String {
    return buildMessage(sourceFile, targetFile, detail)
}

private fun buildMessage(
    source: File,
    target: File?,
    detail: String?
): String {

    val message = StringBuilder()
    message.append(source.toString())
    if (target != null) {
        message
            .append(" -> ")
            .append(target)
    }
    if (detail != null) {
        message
            .append(": ")
            .append(detail)
    }
    return message.toString()
}
