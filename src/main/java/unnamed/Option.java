package unnamed;

import java.security.MessageDigest;

/**
 * An option identified by a string key, with an optional value and an updater that writes it into a
 * {@link MessageDigest}.
 *
 * @param <T> The type of the option's data.
 */
public final class Option<T> {

    private static final Updater2<Object> NO_OP_UPDATER = new Updater2<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final T value;
    private final String key;
    private final Updater2<T> updater;

    private volatile byte[] keyBytes;

    public static <T> Option<T> of(String key, T value, Updater2<T> updater) {
        return new Option<>(key, value, updater);
    }

    private static <T> Updater2<T> noOpUpdater() {
        return (Updater2<T>) NO_OP_UPDATER;
    }

    private Option(String key, T value, Updater2<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public static <T> Option<T> ofKeyOnly(String key) {
        return new Option<>(key, null, Option.<T>noOpUpdater());
    }

    public static <T> Option<T> ofKeyAndValue(String key, T value) {
        return new Option<>(key, value, Option.<T>noOpUpdater());
    }

    /**
     * Returns the un-hashed value this option represents (can be {@code null}).
     */
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    public void update(T value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    /**
     * Writes an option's key bytes and value into a {@link MessageDigest}.
     */
    public interface Updater2<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
