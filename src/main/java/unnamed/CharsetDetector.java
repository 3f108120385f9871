/*
 * Picks a text encoding for a byte array from three candidates: UTF-8, Shift_JIS and ISO-8859-1. A
 * CHARACTER_SET entry in the hints wins outright. Otherwise one pass over the bytes tracks, for
 * each candidate, whether it is still possible, along with counts used as tie-breakers. A fixed
 * order of checks then chooses among the candidates that survive, falling back to the platform
 * default.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Guesses the charset of raw bytes, unless the hints already name one.
 */
public final class CharsetDetector {
  /**
   * Computed once when the class loads; it is also the last-resort result.
   */
  private static final String defaultCharset = Charset.defaultCharset().name();
  private static final boolean shiftJisCompatible = "SJIS".equalsIgnoreCase(defaultCharset) || "EUC_JP".equalsIgnoreCase(defaultCharset);

  public static String detectCharset(byte[] rawBytes, Map<DecodeHintType, ?> hints) {
    if (hints != null) {
      if (hints.containsKey(DecodeHintType.CHARACTER_SET)) {
        return hints.get(DecodeHintType.CHARACTER_SET).toString();
      }
    }
    int length = rawBytes.length;
    boolean canBeISO88591 = true;
    boolean canBeShiftJIS = true;
    boolean canBeUTF8 = true;
    int utf8BytesLeft = 0;
    int utf8LowChars = 0;
    int utf2BytesChars = 0;
    int utf3BytesChars = 0;
    int utf4BytesChars = 0;
    int sjisBytesLeft = 0;
    int sjisKatakanaChars = 0;
    int sjisCurKatakanaWordLength = 0;
    int sjisCurDoubleBytesWordLength = 0;
    int sjisMaxKatakanaWordLength = 0;
    int sjisMaxDoubleBytesWordLength = 0;
    // These three signed bytes are the UTF-8 byte order mark EF BB BF.
    boolean isBOMPresent = length > 3
        && rawBytes[0] == -17 /* 0xFFFFFFEF */
        && rawBytes[1] == -69 /* 0xFFFFFFBB */
        && rawBytes[2] == -65 /* 0xFFFFFFBF */;

    // The loop stops early once all three candidates are ruled out.
    for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {

      // Java bytes are signed, so masking gives 0 to 255; for example, -17 becomes 0xEF.
      int value = rawBytes[i] & 0xFF;

      // UTF-8 stuff
      if (canBeUTF8) {
        // Inside a multi-byte sequence, any byte with the high bit set counts as a continuation,
        // and a byte below 0x80 breaks the sequence.
        if (utf8BytesLeft > 0) {
          if ((value & 0x80) != 0) {
            utf8BytesLeft--;
          } else {
            canBeUTF8 = false;
          }
        } else if ((value & 0x80) != 0) {
          // A lead byte's leading one bits set how many continuations follow. For example, 0xE2
          // has 0x40 and 0x20 set and 0x10 clear, so two bytes remain and utf3BytesChars rises by
          // one.
          if ((value & 0x40) == 0) {
            canBeUTF8 = false;
          } else {
            utf8BytesLeft++;
            if ((value & 0x20) == 0) {
              utf2BytesChars++;
            } else {
              utf8BytesLeft++;
              if ((value & 0x10) == 0) {
                utf3BytesChars++;
              } else {
                utf8BytesLeft++;
                if ((value & 0x08) == 0) {
                  utf4BytesChars++;
                } else {
                  canBeUTF8 = false;
                }
              }
            }
          }
        }
      }

      // ISO-8859-1 stuff
      if (canBeISO88591) {
        // Bytes 0x80 to 0x9F are C1 controls and rule out ISO-8859-1. The bytes counted below are
        // 0xA0 to 0xBF plus 0xD7 (×) and 0xF7 (÷), which are symbols rather than letters.
        if (value > 0x7F && value < 0xA0) {
          canBeISO88591 = false;
        } else if (value > 0x9F) {
          if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
            utf8LowChars++;
          }
        }
      }

      // Shift_JIS stuff
      if (canBeShiftJIS) {
        // A trail byte must lie in 0x40 to 0xFC and must not be 0x7F.
        if (sjisBytesLeft > 0) {
          if (value < 0x40 || value == 0x7F || value > 0xFC) {
            canBeShiftJIS = false;
          } else {
            sjisBytesLeft--;
          }
        } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
          canBeShiftJIS = false;
        } else if (value > 0xA0 && value < 0xE0) {
          sjisKatakanaChars++;
          sjisCurDoubleBytesWordLength = 0;
          sjisCurKatakanaWordLength++;
          if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
            sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
          }
        } else if (value > 0x7F) {
          sjisBytesLeft++;
          sjisCurKatakanaWordLength = 0;
          sjisCurDoubleBytesWordLength++;
          if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
            sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
          }
        } else {
          sjisCurKatakanaWordLength = 0;
          sjisCurDoubleBytesWordLength = 0;
        }
      }
    }

    // A sequence still open at the end of the input is truncated, which rules that encoding out.
    if (canBeUTF8 && utf8BytesLeft > 0) {
      canBeUTF8 = false;
    }
    if (canBeShiftJIS && sjisBytesLeft > 0) {
      canBeShiftJIS = false;
    }

    // Easy -- if there is BOM or at least 1 valid not-single byte character (and no evidence it can't be UTF-8), done
    if (canBeUTF8 && (isBOMPresent || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
      return "UTF8";
    }
    // Shift_JIS when the platform default is Japanese or there are runs of three or more Shift_JIS characters
    if (canBeShiftJIS && (shiftJisCompatible || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
      return "SJIS";
    }
    // Both still possible: a pair of Katakana or many unusual ISO-8859-1 symbols point to Shift_JIS
    if (canBeISO88591 && canBeShiftJIS) {
      // && binds tighter than ||. Example: with 20 bytes of which 2 fall in utf8LowChars, 2 × 10 ≥
      // 20 holds, so the result is SJIS.
      if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || utf8LowChars * 10 >= length) {
        return "SJIS";
      }
      return "ISO8859_1";
    }
    // Otherwise pick the single encoding that is still possible
    if (canBeISO88591) {
      return "ISO8859_1";
    }
    if (canBeShiftJIS) {
      return "SJIS";
    }
    if (canBeUTF8) {
      return "UTF8";
    }

    // Otherwise, fall back to the platform encoding
    return defaultCharset;
  }
}
