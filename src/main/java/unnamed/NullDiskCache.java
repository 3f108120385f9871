/*
 * Implements mg2 so that a returns null and b stores nothing.
 */
package unnamed;

import java.io.File;

public class NullDiskCache implements mg2 {
    @Override
    public File a(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void b(CacheKey cacheKey, mg2.b cacheWriter) {
    }
}
