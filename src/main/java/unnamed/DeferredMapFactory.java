/*
 * Supplies a map from keys to providers, so values are obtained only when their provider is
 * called, not when the map is built. The builder is sized by the expected entry count, collects
 * entries through addEntry and hands its map to the factory, whose get returns that map.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

public final class DeferredMapFactory<K, V> extends AbstractMapFactory<K, V, Provider<V>> {
    @Override
    public Map<K, Provider<V>> get() {
        return getMap();
    }

    public static <K, V> Builder<K, V> builder(int i) {
        return new Builder<>(i);
    }

    private DeferredMapFactory(Map<K, Provider<V>> map) {
        super(map);
    }

    public static final class Builder<K, V> extends AbstractMapFactory.AbstractBuilder<K, V, Provider<V>> {
        private Builder(int i) {
            super(i);
        }

        public Builder<K, V> put(K k, Provider<V> provider) {
            super.addEntry(k, provider);
            return this;
        }

        public DeferredMapFactory<K, V> build() {
            return new DeferredMapFactory<>(this.map);
        }
    }
}
