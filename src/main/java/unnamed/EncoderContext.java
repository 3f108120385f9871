package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * Encoder context used during the execution of various encoders
 */
final class EncoderContext {
  private final String message;
  private SymbolShapeHint shapeHint;
  private IntSize symbolInfoMin;
  private IntSize symbolInfoMax;

  private final StringBuilder codewords;
  /**
   * Package-visible cursor into message; nothing in this class advances it.
   */
  int pos;
  private int newEncoding;
  private SymbolInfo symbolInfo;
  private int startCodewordPos;

  EncoderContext(String msg) {
    // From this point on Strings are not Unicode anymore!
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      // Masking with 0xff maps bytes 0x80 to 0xFF to chars 128 to 255 instead of sign-extended
      // values.
      char ch = (char) (msgBinary[i] & 0xff);
      // getBytes turns characters it cannot map into '?'. A '?' where the input had some other
      // character therefore means that character is outside ISO-8859-1, and the message is
      // rejected.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.message = sb.toString();
    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    // Capacity is sized from the input length.
    this.codewords = new StringBuilder(msg.length());
    // -1 means no encoding switch has been requested.
    newEncoding = -1;
  }

  /**
   * @return current message
   */
  public String getMessage() {
    return this.message;
  }

  /**
   * Sets the preferred symbol shape
   * @param shapeHint preferred symbol shape
   */
  public void setShapeHint(SymbolShapeHint shapeHint) {
    this.shapeHint = shapeHint;
  }

  /**
   * Sets the minimum and maximum symbol size constraints
   * @param minLimit minimum bounds
   * @param maxLimit maximum bounds
   */
  public void setSymbolLimits(IntSize minLimit, IntSize maxLimit) {
    this.symbolInfoMin = minLimit;
    this.symbolInfoMax = maxLimit;
  }

  /**
   * @return the message length without the characters excluded from encoding
   */
  private int remainingLength() {
    // For example, a message of length 20 with startPos 3 leaves 17.
    return message.length() - startCodewordPos;
  }

  /**
   * @return all bytes encoded so far
   */
  public StringBuilder getCodewords() {
    return codewords;
  }

  /**
   * Appends a character to the current encoding buffer
   * @param c character
   */
  public void writeChar(char c) {
    codewords.append(c);
  }

  /**
   * Appends a string to the current encoding buffer
   * @param s string to append
   */
  public void writeString(String s) {
    codewords.append(s);
  }

  /**
   * @return current encoded data size
   */
  public int getCodewordCount() {
    return this.codewords.length();
  }

  /**
   * @return encoding for the next encoded bytes
   */
  public int getNewEncodation() {
    return newEncoding;
  }

  /**
   * Sets the encoding for the next encoded bytes
   * @param newEncodation next encoding
   */
  public void setNewEncodation(int newEncodation) {
    this.newEncoding = newEncodation;
  }

  /**
   * Sets the number of characters at the end of the message that are not encoded
   * @param startPos number of characters to exclude
   */
  public void setStartPos(int startPos) {
    this.startCodewordPos = startPos;
  }

  /**
   * @return true if and only if there are more characters to encode
   */
  public boolean hasMoreChars() {
    // Reading stops before the excluded characters, not at the end of message.
    return pos < remainingLength();
  }

  /**
   * @return current symbol encapsulation plan
   */
  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }

  /**
   * Updates the symbol info within this instance according to the size of data appended so far.
   */
  public void updateSymbolInfo() {
    updateSymbolInfoFor(getCodewordCount());
  }

  /**
   * Updates the symbol info within this instance according to the size of data appended so far.
   * @param dataCodewords size of encoded data
   */
  public void updateSymbolInfoFor(int dataCodewords) {
    // A new symbol is looked up only when none is set or the data outgrows the current capacity.
    // The symbol never shrinks until resetSymbolInfo clears it.
    if (this.symbolInfo == null || dataCodewords > symbolInfo.getDataCapacity()) {
      this.symbolInfo =
          SymbolInfo.lookup(
              dataCodewords,
              this.shapeHint,
              this.symbolInfoMin,
              this.symbolInfoMax,
              true);
    }
  }

  /**
   * Resets symbol encapsulation data within this instance
   */
  public void resetSymbolInfo() {
    this.symbolInfo = null;
  }

  /**
   * Resets the encoding for the next encoded bytes
   */
  public void resetEncodation() {
    this.newEncoding = -1;
  }

  /**
   * @return current character to be encoded
   */
  public char getCurrentChar() {
    // Use only while hasMoreChars() is true; no bounds are checked here.
    return message.charAt(pos);
  }

  /**
   * @return number of characters left to be encoded
   */
  public int getRemainingChars() {
    return remainingLength() - pos;
  }
}
