package unnamed;

/**
 * An {@link InstanceProvider} which memoizes another provider. The delegate provider is released once its value is cached.
 */
public class LazyProvider<T> implements InstanceProvider<T> {
    /**
     * A sentinel instead of null means a delegate that returns null is still cached and never
     * called twice.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile InstanceProvider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    public LazyProvider(InstanceProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.instance;
                // The second check under the lock ensures only one thread calls the delegate.
                if (value == UNINITIALIZED) {
                    this.instance = value = this.delegate.get();
                    // Releases the delegate once the value is cached.
                    this.delegate = null;
                }
            }
        }

        return (T) value;
    }
}
