package unnamed;

public interface Holder2<T> {

    /** Gets a reference to a stored value. */
    T get();

    /** Sets a reference to a stored value. */
    void set(T value);

    /**
     * Whether a value is currently stored.
     */
    boolean isEmpty();

    /**
     * Callback that receives one value.
     */
    interface ValueListener<T> {

        void onValue(T value);
    }
}
