/*
 * Computes three hash values: a 128-bit hash of a byte range as two longs, the same hash as two
 * non-negative BigIntegers, and a 32-bit hash of chars taken in UTF-8 form, returned as an
 * unsigned long. Both hashes mix fixed-size blocks with multiplies and rotations, fold in a
 * partial tail, xor in the byte length and finish with an avalanche step; fmix64 is that step for
 * the 128-bit hash.
 */
package unnamed;

import java.math.BigInteger;

public final class HashUtils {
    public static long[] cityHash128(byte[] bytes, int offset, int length, long seed) {
        // length >> 4 counts whole 16-byte blocks; e.g. length 37 gives 2 blocks and a 5-byte tail
        // starting at offset + 32.
        int blockCount = length >> 4;
        long h1 = seed;
        long h2 = seed;
        for (int block = 0; block < blockCount; block++) {
            int blockStart = offset + (block << 4);
            // Each block is read as two little-endian longs, the first mixed into h1 and the
            // second into h2. The h2 update reads the h1 just computed, so the two update lines
            // cannot be swapped.
            long littleEndianLong = readLittleEndianLong(bytes, blockStart);
            long littleEndianLong2 = readLittleEndianLong(bytes, blockStart + 8);
            h1 = (Long.rotateLeft(Long.rotateLeft(littleEndianLong * -8663945395140668459L, 31) * 5545529020109919103L ^ h1, 27) + h2) * 5L + 1390208809L;
            h2 = (Long.rotateLeft(h2 ^ Long.rotateLeft(5545529020109919103L * littleEndianLong2, 33) * -8663945395140668459L, 31) + h1) * 5L + 944331445L;
        }
        int tailStart = offset + (blockCount << 4);
        long tail = 0;
        // Bytes 8..14 of the tail feed h2, bytes 0..7 feed h1
        switch ((offset + length) - tailStart) {
            // Each case falls through to the next, so a tail of n bytes gathers bytes n-1 down to
            // 0; a remainder of 0 goes straight to default.
            case 15:
                tail ^= (bytes[tailStart + 14] & 0xffL) << 48;
            case 14:
                tail ^= (bytes[tailStart + 13] & 0xffL) << 40;
            case 13:
                tail ^= (bytes[tailStart + 12] & 0xffL) << 32;
            case 12:
                tail ^= (bytes[tailStart + 11] & 0xffL) << 24;
            case 11:
                tail ^= (bytes[tailStart + 10] & 0xffL) << 16;
            case 10:
                tail ^= (bytes[tailStart + 9] & 0xffL) << 8;
            case 9:
                tail ^= bytes[tailStart + 8] & 0xff;
                h2 ^= Long.rotateLeft(tail * 5545529020109919103L, 33) * -8663945395140668459L;
                tail = 0;
            case 8:
                tail ^= (bytes[tailStart + 7] & 0xffL) << 56;
            case 7:
                tail ^= (bytes[tailStart + 6] & 0xffL) << 48;
            case 6:
                tail ^= (bytes[tailStart + 5] & 0xffL) << 40;
            case 5:
                tail ^= (bytes[tailStart + 4] & 0xffL) << 32;
            case 4:
                tail ^= (bytes[tailStart + 3] & 0xffL) << 24;
            case 3:
                tail ^= (bytes[tailStart + 2] & 0xffL) << 16;
            case 2:
                tail ^= (bytes[tailStart + 1] & 0xffL) << 8;
            case 1:
                tail ^= bytes[tailStart] & 0xff;
                h1 ^= Long.rotateLeft(tail * -8663945395140668459L, 31) * 5545529020109919103L;
            default:
                break;
        }
        // The length, not offset + length, is mixed in, so the same bytes hash alike at any
        // offset.
        long totalLength = length;
        long finalH2 = totalLength ^ h2;
        long finalH1 = (h1 ^ totalLength) + finalH2;
        long mixedH2 = finalH2 + finalH1;
        long fmix64 = fmix64(finalH1);
        long fmix642 = fmix64(mixedH2);
        long first = fmix64 + fmix642;
        return new long[]{first, fmix642 + first};
    }

    public static long[] cityHash128(byte[] bytes) {
        return cityHash128(bytes, 0, bytes.length, 0L);
    }

    public static BigInteger[] hash128ToBigIntegers(byte[] bytes) {
        long[] hash = cityHash128(bytes);
        // Long.toBinaryString gives the unsigned bits, so parsing them in base 2 yields a value
        // from 0 to 2^64 - 1; e.g. -1L becomes 64 ones, which is 18446744073709551615.
        return new BigInteger[]{new BigInteger(Long.toBinaryString(hash[0]), 2), new BigInteger(Long.toBinaryString(hash[1]), 2)};
    }

    // Hashes the UTF-8 encoding of the given chars without building a byte array
    public static long murmur3Hash32(CharSequence charSequence, int offset, int length, int seed) {
        int end = offset + length;
        int bitCount = 0;
        int byteCount = 0;
        int buffer = 0;
        int next;
        for (int index = offset; index < end; index = next) {
            next = index + 1;
            int encoded = charSequence.charAt(index);
            // Each char becomes one to four UTF-8 bytes packed into an int with the first byte
            // lowest, and bits records that width.
            int bits = 24;
            if (encoded < 128) {
                bits = 8;
            } else if (encoded < 2048) {
                // Two-byte form with the lead byte in the low position; e.g. 'é' (233) becomes
                // 0xA9C3, which is the bytes C3 then A9.
                encoded = (encoded & 0x3f | 0x80) << 8 | (encoded >> 6 | 0xc0);
                bits = 16;
            } else if (encoded >= 55296 && encoded <= 57343 && next < end) {
                // Combines a surrogate pair into a code point; e.g. D83D and DE00 give (0x7D <<
                // 10) + 0x200 = 0x1F600. A surrogate with no following char takes the three-byte
                // branch instead.
                int codePoint = (encoded - 55232 << 10) + (charSequence.charAt(next) & 0x3ff);
                encoded = (codePoint & 0x3f | 0x80) << 24
                        | ((codePoint >> 12 & 0x3f | 0x80) << 8 | (codePoint >> 18 | 0xf0) & 0xff | (codePoint >> 6 & 0x3f | 0x80) << 16);
                next++;
                bits = 32;
            } else {
                encoded = (encoded & 0x3f | 0x80) << 16 | (encoded >> 12 | 0xe0 | (encoded >> 6 & 0x3f | 0x80) << 8);
            }
            buffer = encoded << bitCount | buffer;
            bitCount += bits;
            if (bitCount >= 32) {
                int block = buffer * -862048943;
                int mixed = (block >>> 17 | block << 15) * 461845907 ^ seed;
                bitCount -= 32;
                byteCount += 4;
                seed = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
                // Keeps the bytes that did not fit; e.g. with 8 bits already buffered and a 32-bit
                // char, one byte is left over, and encoded >>> 24 carries it into the next block.
                buffer = bitCount != 0 ? encoded >>> bits - bitCount : 0;
            }
        }
        // The one to three leftover bytes are mixed into seed without the extra rotate-and-add
        // used for full blocks, and they still count toward the byte length.
        if (bitCount > 0) {
            byteCount += bitCount >> 3;
            int block = buffer * -862048943;
            seed ^= (block << 15 | block >>> 17) * 461845907;
        }
        int hash = seed ^ byteCount;
        int shifted = (hash ^ (hash >>> 16)) * -2048144789;
        int mixed = (shifted ^ (shifted >>> 13)) * -1028477387;
        // Masking keeps the low 32 bits as an unsigned value; e.g. -1 becomes 4294967295.
        return (mixed ^ (mixed >>> 16)) & 4294967295L;
    }

    public static long fmix64(long value) {
        long mixed = (value ^ (value >>> 33)) * (-49064778989728563L);
        long mixed2 = (mixed ^ (mixed >>> 33)) * ((-1) * 4265267296055464877L);
        return mixed2 ^ (mixed2 >>> 33);
    }

    /**
     * Assembles eight bytes, least significant first; the caller must keep index + 7 inside the
     * array.
     */
    private static long readLittleEndianLong(byte[] bytes, int index) {
        long low = (bytes[index] & 0xffL) | ((bytes[index + 1] & 0xffL) << 8) | ((bytes[index + 2] & 0xffL) << 16) | ((bytes[index + 3] & 0xffL) << 24) | ((bytes[index + 4] & 0xffL) << 32) | ((bytes[index + 5] & 0xffL) << 40) | ((bytes[index + 6] & 0xffL) << 48);
        return ((bytes[index + 7] & 0xffL) << 56) | low;
    }
}
