/*
 * Passes each get and put straight to the cache a subclass returns from delegate, adding no
 * behavior of its own.
 */
package unnamed;

public abstract class ForwardingMap<K, V> extends ToStringDelegate implements LruCache<K, V> {
    protected ForwardingMap() {
    }

    @Override
    public V get(Object key) {
        return this.delegate().get(key);
    }

    @Override
    public void put(K key, V value) {
        this.delegate().put(key, value);
    }

    protected abstract LruCache<K, V> delegate();
}
