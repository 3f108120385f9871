package unnamed;

public abstract class SafeFlowable<T> extends io.reactivex.c<T> implements ValueObserver<T> {

    /**
     * Returns this instance if it is already serialized, otherwise wraps it in a serialized one.
     */
    public final SafeFlowable<T> toSafe() {
        // Checking the type prevents an already serialized instance from being wrapped a second
        // time.
        if (this instanceof SerializedSafeFlowable) {
            return this;
        } else {
            return new SerializedSafeFlowable<>(this);
        }
    }
}
