package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Symbolizes a content element that may be written to a
 * {@link WritableByteChannel} instance
 */
public interface WritableContent {
    long getSize();

    /**
     * Failures surface as IOException. The void return reports no byte count.
     */
    void writeTo(WritableByteChannel writableByteChannel) throws IOException;

    void attachHandler(BoxParseOptions options);
}
