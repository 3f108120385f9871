/*
 * Base64 encoding and decoding between byte arrays and strings. Decoding takes both the standard
 * and the URL-safe alphabet and ignores whitespace. It packs each character's 6 bits into a
 * running word and writes three bytes for every four characters, then handles a final group of two
 * or three characters. Encoding maps each 3-byte group to four characters from the given alphabet
 * and pads a short last group with '='.
 */
@file:JvmName("Base64")

package unnamed

import okio.ByteString

private val STANDARD_MAP: ByteArray =
    ByteString.Companion.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").i().also {
        // The URL-safe alphabet is built as well, but not kept
        ByteString.Companion.d("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").i()
    }

/**
 * Returns null for any character outside both alphabets and whitespace, or when the last group
 * holds just one character.
 */
fun String.decode(): ByteArray? {
    var limit = length
    // Trailing padding and whitespace are cut first so they neither count as data nor fail the
    // alphabet check.
    while (limit > 0) {
        val tail = this[limit - 1]
        if (tail != '=' && tail != '\n' && tail != '\r' && tail != ' ' && tail != '\t') {
            break
        }
        limit--
    }
    // Upper bound of 6 bits per character: "TWE=" trims to 3 characters, giving 3*6/8 = 2 bytes.
    // Long math keeps the product from overflowing on very long strings.
    val output = ByteArray((limit.toLong() * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0
    var word = 0

    for (i in 0 until limit) {
        val char = this[i]
        val bits: Int
        when (char) {
            in 'A'..'Z' -> {
                bits = char - 'A'
            }
            in 'a'..'z' -> {
                bits = char - 'a' + 26
            }
            in '0'..'9' -> {
                bits = char - '0' + 52
            }
            '+', '-' -> {
                bits = 62
            }
            '/', '_' -> {
                bits = 63
            }
            '\n', '\r', ' ', '\t' -> {
                continue
            }
            else -> {
                return null
            }
        }
        // Bits above the low 24 build up, but toByte keeps only the low 8 bits of each shift, so
        // they never reach the output.
        word = (word shl 6) or bits
        inCount++
        if (inCount % 4 == 0) {
            output[outCount++] = (word shr 16).toByte()
            output[outCount++] = (word shr 8).toByte()
            output[outCount++] = word.toByte()
        }
    }
    // One leftover character is 6 bits, too few for a byte. Two characters (12 bits) give one
    // byte, and three characters (18 bits) give two.
    val lastWordChars = inCount % 4
    if (lastWordChars == 1) {
        return null
    } else {
        if (lastWordChars == 2) {
            // For "TW", word = 19 shl 6 or 22 = 1238. Shifting left 12 gives 5070848, and shifting
            // right 16 gives 77, which is 'M'.
            output[outCount++] = (word shl 12 shr 16).toByte()
        } else if (lastWordChars == 3) {
            word = word shl 6
            output[outCount++] = (word shr 16).toByte()
            output[outCount++] = (word shr 8).toByte()
        }
        // Inner whitespace makes the estimate too large, so the array is trimmed to the bytes
        // actually written.
        if (outCount == output.size) {
            return output
        } else {
            val result = output.copyOf(outCount)
            return result
        }
    }
}

fun ByteArray.encode(map: ByteArray = STANDARD_MAP): String {
    // Four characters for every started 3-byte group: 4 bytes give (4+2)/3*4 = 8.
    val out = ByteArray((size + 2) / 3 * 4)
    var index = 0
    var pos = 0
    val end = size - size % 3
    for (i in 0 until end step 3) {
        var a = this[i]
        var b = this[i + 1]
        var c = this[i + 2]

        // The 24 bits of a group are split into four 6-bit indices into the alphabet.
        out[pos] = map[(a.toInt() and 0xff) shr 2]
        out[pos + 1] = map[((a.toInt() and 0x03) shl 4 or ((b.toInt() and 0xff) shr 4))]
        out[pos + 2] = map[((b.toInt() and 0x0f) shl 2 or ((c.toInt() and 0xff) shr 6))]
        out[pos + 3] = map[(c.toInt() and 0x3f)]
        pos += 4
        index += 3
    }

    val rem = size - end
    if (rem == 1) {
        val a = this[index]
        out[pos] = map[(a.toInt() and 0xff) shr 2]
        out[pos + 1] = map[((a.toInt() and 0x03) shl 4)]
        // 61 is the ASCII code of '='.
        out[pos + 2] = (61)
        out[pos + 3] = (61)
    } else if (rem == 2) {
        val a = this[index]
        val b = this[index + 1]
        out[pos] = map[(a.toInt() and 0xff) shr 2]
        out[pos + 1] = map[((a.toInt() and 0x03) shl 4 or ((b.toInt() and 0xff) shr 4))]
        out[pos + 2] = map[((b.toInt() and 0x0f) shl 2)]
        out[pos + 3] = (61)

    }
    return wzb.b(out)
}
