/*
 * Wraps a TelemetryFlagValuesImpl in a supplier built with l3.b and then l3.a, and exposes it
 * through one shared instance. getValue() reads that supplier on each call. triggerSync() calls
 * sync() on the value and always returns true, while isReady() returns the value's own answer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l3;

public final class TelemetryFlags implements Supplier3<TelemetryFlagValues> {
    private static final TelemetryFlags INSTANCE = new TelemetryFlags();
    private final Supplier3<TelemetryFlagValues> provider;

    public TelemetryFlags() {
        Supplier3 supplier = l3.b(new TelemetryFlagValuesImpl());
        this.provider = l3.a(supplier);
    }

    public static boolean triggerSync() {
        INSTANCE.getValue().sync();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.getValue().isReady();
    }

    @Override
    public final TelemetryFlagValues getValue() {
        return this.provider.getValue();
    }
}
