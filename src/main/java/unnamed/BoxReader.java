/*
 * Reads one media box from a source under the given parse options.
 */
package unnamed;

import java.io.IOException;

public interface BoxReader {
  MediaBox readBox(com.googlecode.mp4parser.e source, BoxParseOptions options) throws IOException;
}
