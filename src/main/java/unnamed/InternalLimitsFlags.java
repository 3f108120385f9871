/*
 * Exposes a boolean flag from the measurement package's flag store through isEnabled. The flag
 * defaults to false and is built once, when the class loads.
 */
package unnamed;

public final class InternalLimitsFlags implements InternalLimitsFlagSource {
    public static final ConfigFlag<Boolean> internalEventParams;

    static {
        FlagBuilder builder = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"));
        internalEventParams = builder.booleanFlag("measurement.validation.internal_limits_internal_event_params", false);
        builder.longFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return internalEventParams.get().booleanValue();
    }
}
