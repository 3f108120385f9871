/*
 * Caches values by an object plus a width and height, holding them in a size-bounded b46 map whose
 * keys are pooled CacheKey instances. get borrows a key from the shared pool, looks the value up
 * and returns the key at once. put hands its key to the cache. The b46 subclass's j override puts
 * a key back in the pool when b46 calls j for an entry.
 */
package unnamed;

import java.util.Queue;

public class MemoryCache2<A, B> {
    private final b46<CacheKey<A>, B> cache;

    public MemoryCache2(long maxSize) {
        cache = new b46<CacheKey<A>, B>(maxSize) {
            @Override
            protected void j(CacheKey<A> key, B value) {
                key.recycle();
            }
        };
    }

    public B get(A key, int width, int height) {
        CacheKey<A> cacheKey = CacheKey.create(key, width, height);
        B value = cache.g(cacheKey);
        // The lookup key is only needed for g, so it goes straight back to the pool.
        cacheKey.recycle();
        return value;
    }

    public void put(A key, int width, int height, B value) {
        CacheKey<A> cacheKey = CacheKey.create(key, width, height);
        // The key is not recycled here because the cache keeps it as the entry key; it returns to
        // the pool through j.
        cache.e(cacheKey, value);
    }

    static final class CacheKey<A> {
        /**
         * One queue serves every type parameter, so polling and offering both lock on the queue
         * itself.
         */
        private static final Queue<CacheKey<?>> pool = n5b.e(0);
        private A key;
        private int width;
        private int height;

        static <A> CacheKey<A> create(A key, int width, int height) {
            CacheKey<A> cacheKey;
            synchronized (pool) {
                cacheKey = (CacheKey<A>) pool.poll();
            }

            if (cacheKey == null) {
                cacheKey = new CacheKey<>();
            }
            // A pooled key keeps its old fields until init overwrites all three.
            cacheKey.init(key, width, height);
            return cacheKey;
        }

        private CacheKey() {
        }

        private void init(A key, int width, int height) {
            this.key = key;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (pool) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<A> other = (CacheKey<A>) o;
                // equals is called on this key's object, so a null key throws
                // NullPointerException.
                return width == other.width && height == other.height && key.equals(other.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, height 2 and width 3 give 31*2+3 = 65, then 31*65 plus the key's hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + key.hashCode();
            return result;
        }
    }
}
