package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraCharacteristics.Key;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CameraCharacteristicsCache {

    private final Map<Key<?>, Object> cache;
    private final CharacteristicsProvider provider;

    private CameraCharacteristicsCache(CameraCharacteristics characteristics) {

        cache = new HashMap<>();

        // API 28 and later get their own provider; older versions fall back to the base provider.
        if (Build.VERSION.SDK_INT >= 28) {
            provider = new CameraCharacteristicsApi28Provider(characteristics);
        } else {
            provider = new CameraCharacteristicsBaseProvider(characteristics);
        }
    }

    private boolean isSensorOrientationKey(Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    /**
     * Creates a new CameraCharacteristicsCache instance.
     *
     * @param characteristics the characteristics for which the new cache is created.
     * @return a new instance of {@link CameraCharacteristicsCache}.
     */
    public static CameraCharacteristicsCache create(CameraCharacteristics characteristics) {
        return new CameraCharacteristicsCache(characteristics);
    }

    /**
     * Gets the characteristic value for the given {@link Key}.
     *
     * <p>The sensor orientation is always read from the provider. Other values are returned
     * from the cache when present; otherwise they are read from the provider and cached if
     * they are not null.
     *
     * @param key the characteristic key.
     */
    @Nullable
    public <T> T getValue(Key<T> key) {

        // Sensor orientation skips the cache, so every call reads it from the provider again.
        if (isSensorOrientationKey(key)) {
            return provider.getValue(key);
        }

        // Lookup and insert share one lock, so a second caller for the same key finds the value
        // cached instead of reading the provider again.
        synchronized (this) {
            Object value = cache.get(key);
            if (value != null) {
                return (T) value;
            }

            value = provider.getValue(key);

            // Null results are not cached, so a key with no value goes to the provider on every
            // call.
            if (value != null) {
                cache.put(key, value);
            }

            return (T) value;
        }
    }

    public Set<String> getKeys(){
        return provider.getKeys();
    }

    public CameraCharacteristics getCharacteristics() {
        return provider.getCharacteristics();
    }

    public interface CharacteristicsProvider {
        CameraCharacteristics getCharacteristics();
        <T> T getValue(Key<T> key);
        Set<String> getKeys();
    }
}
