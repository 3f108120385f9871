package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an {@link InputStream} and fails at end of stream if fewer bytes were
 * read from it than a specified length.
 */
public final class LengthCheckingInputStream extends FilterInputStream {

  private final long expectedLength;
  /**
   * The count is kept in an int, so it is only exact up to Integer.MAX_VALUE bytes.
   */
  private int bytesRead;

  private LengthCheckingInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  /**
   * Only end of stream triggers the check. Reading more than expected never fails, and every later
   * -1 throws again.
   */
  private int onBytesRead(int bytesRead) throws IOException {
    if (bytesRead >= 0) {
      this.bytesRead += bytesRead;
    } else { // end of stream
      long leftToRead = expectedLength - this.bytesRead;
      if (leftToRead > 0) {
        throw new IOException(
                "Failed to read all expected data, expected: "
                        + expectedLength
                        + ", but read: "
                        + this.bytesRead);
      }
    }
    return bytesRead;
  }

  /**
   * Wraps the provided {@code in} InputStream to verify that all the expected bytes (length) are
   * read from it.
   */
  public static InputStream wrap(InputStream in, long expectedLength) {
    return new LengthCheckingInputStream(in, expectedLength);
  }

  /**
   * @return the larger of the bytes still expected and the wrapped stream's own estimate.
   */
  @Override
  public synchronized int available() throws IOException {
    return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
  }

  @Override
  public synchronized long skip(long n) throws IOException {
    long skipped = super.skip(n);
    // Skipped bytes count as read, so the end-of-stream check sees them.
    onBytesRead((int) skipped);
    return skipped;
  }

  @Override
  public synchronized int read() throws IOException {
    int read = super.read();
    // A single byte counts as 1, and -1 is passed on so the end-of-stream check runs.
    onBytesRead(read >= 0 ? 1 : -1);
    return read;
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Goes through the three-argument overload, so each byte is counted once.
    return read(b, 0, b.length);
  }

  @Override
  public synchronized int read(byte[] b, int offset, int length) throws IOException {
    // A zero-length read returns 0 and adds nothing to the count.
    return onBytesRead(super.read(b, offset, length));
  }
}
