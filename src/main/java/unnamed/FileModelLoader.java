/*
 * Glide decoder that accepts every File and wraps the same file in a FileFetcher2 resource,
 * ignoring width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileModelLoader
implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileFetcher2(file);
    }

    @Override
    public boolean handles(File file, Options options) {
        return true;
    }
}
