/*
 * Packs input characters into base-40 values and writes every three values as two codewords, for
 * the encoder mode whose id getEncodingMode returns. onResult reads characters from the shared
 * EncoderContext, advancing its pos, and buffers their values. It stops at end of input, or at a
 * triplet boundary when lookAhead picks another mode. handleEndOfInput then writes the complete
 * triplets, deals with a one- or two-value tail and switches the context back to mode 0.
 */
package unnamed;

class AsciiEncodation implements OnResultListener2 {

  public int getEncodingMode() {
    return 1;
  }

  @Override
  public void onResult(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreChars()) {
      char c = context.getCurrentChar();
      context.pos++;

      // encodeChar returns how many values it appended, kept so that backtracking knows how many
      // to delete.
      int newModeCase = encodeChar(c, buffer);

      // Counts codewords already written plus two for each complete triplet still buffered; a
      // partial triplet is not counted.
      int available = context.getCodewordCount() + (buffer.length() / 3) * 2;
      context.updateSymbolInfoFor(available);
      int remaining = context.getSymbolInfo().getDataCapacity() - available;

      if (!context.hasMoreChars()) {
        // at the end of input, drop characters that would leave an incomplete triplet
        StringBuilder removed = new StringBuilder();
        // A two-value tail is kept only when exactly two codewords remain, because
        // handleEndOfInput pads it to a full triplet; otherwise the last character is pushed back.
        if ((buffer.length() % 3) == 2) {
          if (remaining < 2 || remaining > 2) {
            newModeCase = backtrackOneCharacter(context, buffer, removed, newModeCase);
          }
        }
        // remaining is not recomputed inside this loop, so every pass tests the value from before
        // any backtracking.
        while ((buffer.length() % 3) == 1 && ((newModeCase <= 3 && remaining != 1) || newModeCase > 3)) {
          newModeCase = backtrackOneCharacter(context, buffer, removed, newModeCase);
        }
        break;
      }
      int count = buffer.length();
      // Mode changes are only considered at triplet boundaries, so no partial triplet is left
      // behind.
      if ((count % 3) == 0) {
        int newMode = HighLevelEncoder.lookAhead(context.getMessage(), context.pos, getEncodingMode());
        if (newMode != getEncodingMode()) {
          context.setNewEncodation(0);
          break;
        }
      }
    }
    handleEndOfInput(context, buffer);
  }

  /**
   * Deletes the last newModeCase values, steps pos back one and returns the encoded size of the
   * character now at pos. removed only receives that character's values so they can be counted.
   * Symbol info is reset because fewer codewords may fit a smaller symbol.
   */
  private int backtrackOneCharacter(EncoderContext context, StringBuilder buffer, StringBuilder removed, int newModeCase) {
    int lastCharSize = buffer.length();
    buffer.delete(lastCharSize - newModeCase, lastCharSize);
    context.pos--;
    char c = context.getCurrentChar();
    newModeCase = encodeChar(c, removed);
    context.resetSymbolInfo();
    return newModeCase;
  }

  /**
   * The caller must ensure that at least three values are buffered.
   */
  static void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
    context.writeString(encodeTriplet(buffer, 0));
    buffer.delete(0, 3);
  }

  /**
   * Encode the next triplet of characters into a string
   *
   * @param buffer the triplet of characters to encode
   * @param pos    the starting position
   * @return the encoded value
   */
  private static String encodeTriplet(CharSequence buffer, int pos) {
    // Example: "ABC" gives 14, 15, 16, so 14*1600 + 15*40 + 16 + 1 = 23017, written as 89 and 233
    // because 23017 = 89*256 + 233.
    int t1 = buffer.charAt(pos) * 1600;
    int t2 = buffer.charAt(pos + 1) * 40;
    int t3 = buffer.charAt(pos + 2);
    int value = t1 + t2 + t3 + 1;
    char c1 = (char) (value / 256);
    char c2 = (char) (value % 256);
    return new String(new char[] {c1, c2});
  }

  /**
   * Encode a character by converting it to one or more values.
   *
   * @param c      the character to encode
   * @param buffer the buffer to write to.
   * @return the number of values appended to the buffer.
   */
  int encodeChar(char c, StringBuilder buffer) {
    // Examples: space gives 3, '5' gives 9, 'A' gives 14, '!' gives 1,0 and 'a' gives 2,1.
    if (c == ' ') {
      buffer.append('\3');
      return 1;
    } else if (c >= '0' && c <= '9') {
      buffer.append((char) (c - 48 + 4));
      return 1;
    } else if (c >= 'A' && c <= 'Z') {
      buffer.append((char) (c - 65 + 14));
      return 1;
    } else if (c < 32) {
      buffer.append('\0');
      buffer.append(c);
      return 2;
    } else if (c >= 33 && c <= 47) {
      buffer.append('\1');
      buffer.append((char) (c - 33));
      return 2;
    } else if (c >= 58 && c <= 64) {
      buffer.append('\1');
      buffer.append((char) (c - 58 + 15));
      return 2;
    } else if (c >= 91 && c <= 95) {
      buffer.append('\1');
      buffer.append((char) (c - 91 + 22));
      return 2;
    } else if (c >= 96 && c <= 127) {
      buffer.append('\2');
      buffer.append((char) (c - 96));
      return 2;
    } else {
      // Example: char 193 gives 1, 30, then 'A' (193 - 128) as 14, so the method returns 3.
      buffer.append("\1\36"); //Shift 2, Upper Shift
      int newModeCase = encodeChar((char) (c - 128), buffer);
      return 2 + newModeCase;
    }
  }

  void handleEndOfInput(EncoderContext context, StringBuilder buffer) {
    int available = context.getCodewordCount() + (buffer.length() / 3) * 2;
    int rest = buffer.length() % 3;
    context.updateSymbolInfoFor(available);
    int remaining = context.getSymbolInfo().getDataCapacity() - available;
    // A two-value tail is padded with 0 to make a full triplet before writing.
    if (rest == 2) {
      buffer.append('\0');
      while (buffer.length() >= 3) {
        writeNextTriplet(context, buffer);
      }
      if (context.hasMoreChars()) {
        context.writeChar('\u00FE');
      }
    } else if (remaining == 1 && rest == 1) {
      while (buffer.length() >= 3) {
        writeNextTriplet(context, buffer);
      }
      if (context.hasMoreChars()) {
        context.writeChar('\u00FE');
      }
      context.pos--;
    } else {
      // Any other tail must be empty here; a single leftover value with any other remaining
      // capacity is rejected.
      if (rest != 0) {
        throw new IllegalStateException("Unexpected case. Please report!");
      }
      while (buffer.length() >= 3) {
        writeNextTriplet(context, buffer);
      }
      // 0xFE is written when capacity remains or more input follows.
      if (remaining > 0 || context.hasMoreChars()) {
        context.writeChar('\u00FE');
      }
    }
    // Runs on every path, including after onResult has already set mode 0 before breaking out.
    context.setNewEncodation(0);
  }
}
