package unnamed;

import java.security.MessageDigest;

/**
 * A set of {@link Option Options} whose values can be written into a
 * {@link MessageDigest}.
 */
public final class Options implements Key {
    /**
     * Holds only options that were set explicitly. Options never set are not stored, so get falls
     * back to their defaults and update writes nothing for them.
     */
    private final androidx.collection.a<Option<?>, Object> values = new OptionsArrayMap<>();

    /**
     * The unchecked cast holds only because set pairs each option with a value of that option's
     * own type T.
     */
    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(Option<T> entry,
                                        Object value,
                                        MessageDigest messageDigest) {
        entry.update((T) value, messageDigest);
    }

    @Override
    public void update(MessageDigest messageDigest) {
        // Each stored option writes its own value into the digest. Unset options add no bytes.
        for (int i = 0; i < values.size(); i++) {
            updateEntry(values.k(i), values.o(i), messageDigest);
        }
    }

    /**
     * @param option The {@link Option} to return the current value for.
     * @param <T>    The type of the current {@link Option}'s value.
     * @return If a value for the given {@link Option} has been set, the current
     * value, and otherwise the {@link Option Option's} default value.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // This checks containsKey rather than testing for null, so an explicitly stored null is
        // returned as is and does not fall back to the default.
        return values.containsKey(option)
                ? (T) values.get(option) : option.getValue();
    }

    /**
     * Copies all values of the given {@link Options} into this object.
     */
    public void merge(Options other) {
        values.l(other.values);
    }

    /**
     * Replaces any earlier value for the same option and returns this, so calls can be chained.
     */
    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;

            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }
}
