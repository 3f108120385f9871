package unnamed;

import java.util.Objects;

/**
 * Helper methods for null checks.
 */
public final class Preconditions2 {
    /**
     * Asserts that a value is set at runtime.
     *
     * @throws IllegalStateException if value is null
     */
    public static <T> void requireSet(T value, Class<T> clazz) {
        if (value == null) {
            // For example, a null value with String.class fails with "java.lang.String must be
            // set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * Asserts that a value is not null at runtime.
     *
     * @throws NullPointerException if value is null
     */
    public static <T> T checkNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Same as checkNonNull, but the message is used for the thrown NullPointerException.
     */
    public static <T> T checkNonNullMessage(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

}
