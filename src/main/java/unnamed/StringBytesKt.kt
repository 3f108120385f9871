/*
 * Joins strings into one byte array, one byte per char, keeping the low 8 bits of each char code.
 */
package unnamed

fun concatToBytes(vararg strings: String): ByteArray {
    val bytes = ByteArray(strings.sumOf { it.length })
    var pos = 0
    for (string in strings) {
        for (char in string) {
            bytes[pos++] = char.code.toByte()
        }
    }
    return bytes
}
