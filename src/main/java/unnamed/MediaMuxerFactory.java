/*
 * Creates a MediaMuxer that writes to an already open file descriptor in the given output format.
 * Construction failures surface as IOException.
 */
package unnamed;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MediaMuxerFactory {
  public static MediaMuxer createMuxer(FileDescriptor fileDescriptor, int outputFormat)
      throws IOException {
    return new MediaMuxer(fileDescriptor, outputFormat);
  }
}
