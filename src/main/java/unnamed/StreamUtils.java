package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static utility methods pertaining to {@code InputStream} and {@code
 * OutputStream} instances.
 */
public final class StreamUtils {

  private static final int BUFFER_SIZE = 8192;

  /**
   * Copies all bytes from the input stream to the output stream. Does not
   * close or flush either stream.
   *
   * @param from the input stream to read from
   * @param to the output stream to write to
   * @return the number of bytes copied
   * @throws IOException if an I/O error occurs
   */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    NullChecks.checkNotNull(from);
    NullChecks.checkNotNull(to);
    // A new 8192-byte buffer is made per call, so concurrent copies share no state.
    byte[] buf = createBuffer();
    // The total is a long, so copies larger than 2 GB are counted without overflow.
    long total = 0;
    while (true) {
      int r = from.read(buf);
      // Only -1 ends the copy. Just r bytes are written, because a read may fill the buffer only
      // partly.
      if (r == -1) {
        break;
      }
      to.write(buf, 0, r);
      total += r;
    }
    return total;
  }

  static byte[] createBuffer() {
    return new byte[BUFFER_SIZE];
  }

  // Builds an output stream that discards written bytes; the instance is not kept.
  static {
    new OutputStream() {
        @Override
        public void write(byte[] b) {
            NullChecks.checkNotNull(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            NullChecks.checkNotNull(b);
        }

        @Override
        public void write(int b) {
        }

        @Override
        public String toString() {
            return "ByteStreams.nullOutputStream()";
        }
    };
  }
}
