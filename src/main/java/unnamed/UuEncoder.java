/*
 * Encodes message characters as 6-bit values, packs them four to three bytes and writes them as
 * codewords to an EncoderContext. onResult reads characters until the message ends or the
 * look-ahead prefers another mode. finish then flushes the partial group and signals mode 0.
 */
package unnamed;

final class UuEncoder implements OnResultListener2 {
  private static void appendChar(char c, StringBuilder sb) {
    // ' ' to '?' (32 to 63) are kept as they are; '@' to '^' (64 to 94) lose 64, giving 0 to 30,
    // so every accepted value fits in 6 bits.
    if (c >= ' ' && c <= '?') {
      sb.append(c);
    } else if (c < '@' || c > '^') {
      HighLevelEncoder.illegalCharacter(c);
    } else {
      sb.append((char) (c - '@'));
    }
  }

  private static String encodeGroup(CharSequence charSequence, int i) {
    int length = charSequence.length() - i;
    if (length != 0) {
      int first = charSequence.charAt(i) << 18;
      int fourth = 0;
      // Missing characters count as 0. For example, values 1, 2, 3, 4 give 0x420C4, written as
      // bytes 04 20 C4.
      int firstThree = first + ((length >= 2 ? charSequence.charAt(i + 1) : 0) << 12) + ((length >= 3 ? charSequence.charAt(i + 2) : 0) << 6);
      if (length >= 4) {
        fourth = charSequence.charAt(i + 3);
      }
      int value = firstThree + fourth;
      char high = (char) ((value >> 16) & 255);
      char middle = (char) ((value >> 8) & 255);
      char low = (char) (value & 255);
      StringBuilder sb = new StringBuilder(3);
      sb.append(high);
      // One value yields one byte, two values yield two bytes, and three or four values yield
      // three bytes.
      if (length >= 2) {
        sb.append(middle);
      }
      if (length >= 3) {
        sb.append(low);
      }
      return sb.toString();
    }
    throw new IllegalStateException("StringBuilder must not be empty");
  }

  private static void finish(EncoderContext encoderContext, CharSequence charSequence) {
    try {
      int length = charSequence.length();
      if (length != 0) {
        // A lone buffered value is just the appended 31, so no real characters are buffered; if
        // the remaining message fits in at most two free codewords, nothing is written.
        if (length == 1) {
          encoderContext.updateSymbolInfo();
          int available = encoderContext.getSymbolInfo().getDataCapacity() - encoderContext.getCodewordCount();
          int remainingChars = encoderContext.getRemainingCharacters();
          if (remainingChars > available) {
            encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + 1);
            available = encoderContext.getSymbolInfo().getDataCapacity() - encoderContext.getCodewordCount();
          }
          if (remainingChars <= available && available <= 2) {
            return;
          }
        }
        if (length > 4) {
          throw new IllegalStateException("Count must not exceed 4");
        }
        // rest is the number of real characters before the appended 31, from 0 to 3.
        int rest = length - 1;
        String encodeGroup = encodeGroup(charSequence, 0);
        // Short rests at the end of the message are left to the ASCII encodation
        boolean leaveToAscii = !encoderContext.hasMoreCharacters() && rest <= 2;
        // If three or more codewords remain free after reserving rest of them, the group is
        // written after all.
        if (rest <= 2) {
          encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + rest);
          if (encoderContext.getSymbolInfo().getDataCapacity() - encoderContext.getCodewordCount() >= 3) {
            encoderContext.updateSymbolInfo(encoderContext.getCodewordCount() + encodeGroup.length());
            leaveToAscii = false;
          }
        }
        if (leaveToAscii) {
          encoderContext.resetSymbolInfo();
          // Rewinds the position so the next encoder re-reads those characters.
          encoderContext.pos -= rest;
        } else {
          encoderContext.writeCodewords(encodeGroup);
        }
      }
    } finally {
      // Runs even when an exception is thrown, so mode 0 is still signalled after a failed length
      // check.
      encoderContext.signalEncoderChange(0);
    }
  }

  @Override
  public void onResult(EncoderContext encoderContext) {
    StringBuilder sb = new StringBuilder();
    while (encoderContext.hasMoreCharacters()) {
      appendChar(encoderContext.getCurrentChar(), sb);
      encoderContext.pos++;
      if (sb.length() >= 4) {
        encoderContext.writeCodewords(encodeGroup(sb, 0));
        sb.delete(0, 4);
        // After each full group, a look-ahead result other than getLatchSize ends this mode early.
        if (HighLevelEncoder.lookAheadTest(encoderContext.getMessage(), encoderContext.pos, getLatchSize()) != getLatchSize()) {
          encoderContext.signalEncoderChange(0);
          break;
        }
      }
    }
    // Appends value 31 directly, bypassing appendChar, so finish always sees at least one value.
    finish(encoderContext, sb.append((char) 31));
  }

  public int getLatchSize() {
    return 4;
  }
}
