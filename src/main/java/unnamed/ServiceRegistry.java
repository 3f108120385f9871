/*
 * Holds one process-wide instance that builds its ConditionChecker supplier from a new
 * ConditionCheckerImpl through two l3 calls. The static helpers reach that checker through
 * getValue, which hands each request to the delegate.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l3;

/**
 * Singleton supplier of a memoized {@link ConditionChecker}.
 */
public final class ServiceRegistry implements Supplier3<ConditionChecker> {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Supplier3<ConditionChecker> delegate;

    public ServiceRegistry() {
        Supplier3<ConditionChecker> service = l3.b(
                new ConditionCheckerImpl());
        delegate = l3.a(service);
    }

    /**
     * Queries the checker and always reports {@code true}.
     */
    public static boolean initialize() {
        INSTANCE.getValue().isReady();
        return true;
    }

    public static boolean isEnabled() {
        // Returns whatever isSupported reports on the checker that the delegate supplies.
        return INSTANCE.getValue().isSupported();
    }

    @Override
    public final ConditionChecker getValue() {
        return delegate.getValue();
    }
}
