package unnamed

import java.util.regex.Pattern

/**
 * Uses [regex] to retrieve information from [url]: the first group of the first match, or an empty string
 */
internal fun extractFirstGroup(url: String, regex: String): String {
    // The regex needs a capturing group, or group(1) throws IndexOutOfBoundsException.
    val pattern = Pattern.compile(regex)
    val param = pattern.matcher(url)
    return if (param.find()) {
        param.group(1)
    } else {
        ""
    }
}
