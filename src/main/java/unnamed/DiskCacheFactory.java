package unnamed;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Builds a disk cache of a given size in a directory supplied by a provider,
 * creating the directory when it does not exist yet.
 */
public class DiskCacheFactory implements DiskCache.Factory {

    private final long cacheSize;
    private final CacheDirectoryProvider cacheDirectoryProvider;

    public DiskCacheFactory(CacheDirectoryProvider cacheDirectoryProvider, long cacheSize) {
        this.cacheSize = cacheSize;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    @Override
    public DiskCache build() {
        File cacheDir = cacheDirectoryProvider.getDirectory();

        if (cacheDir == null) {
            return null;
        } else if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return null;
        } else
            return FileDiskCache.create(cacheDir, cacheSize);

    }

    public interface CacheDirectoryProvider {
        File getDirectory();
    }
}
