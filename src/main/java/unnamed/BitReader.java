/*
 * Reads bit fields, most significant bit first, from a ByteBuffer. Bits are counted from the
 * buffer position at construction, and after each read that position moves to just past the last
 * byte touched.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BitReader {
  private ByteBuffer buffer;
  int startPosition;
  int bitPosition;

  public BitReader(ByteBuffer buffer) {
    this.buffer = buffer;
    startPosition = buffer.position();
  }

  public int readBits(int n) {
    int b = buffer.get(startPosition + bitPosition / 8);
    if (b < 0) {
      b = 256 + b;
    }
    int rc;
    int left = 8 - (bitPosition % 8);
    if (n <= left) {
      rc = ((b << (bitPosition % 8) & 0xff)) >> ((bitPosition % 8) + (left - n));
      bitPosition += n;
    } else {
      int right = n - left;
      // A field that crosses a byte boundary is split in two: at bit 6 with n 4, this reads 2
      // bits, then 2 more from the next byte.
      rc = (readBits(left) << right) + readBits(right);
    }
    buffer.position(startPosition + (int) Math.ceil(bitPosition / 8.0));
    return rc;
  }

  public boolean readBoolean() {
    return readBits(1) == 1;
  }

  public int remainingBits() {
    return (buffer.limit() - startPosition) * 8 - bitPosition;
  }

}
