/*
 * Holds one WrappedObject, fixed at construction, and returns it from getValue.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NonNullWrapper {
    private final WrappedObject value;
    public NonNullWrapper(@NonNull WrappedObject value) {
        this.value = Preconditions3.checkNotNull(value);
    }

    @NonNull
    public final WrappedObject getValue() {
        return this.value;
    }
}
