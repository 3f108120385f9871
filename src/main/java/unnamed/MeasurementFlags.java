/*
 * Declares one boolean flag, defaulting to true, under the Phenotype URI for the measurement
 * package. isEnabled returns the flag's current value.
 */
package unnamed;

public final class MeasurementFlags implements FlagProvider {
    public static final Flag<Boolean> logEventAndBundleV2Flag;

    static {
        // The flag is built once, when the class is first loaded.
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"));
        logEventAndBundleV2Flag = flagBuilder.booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override // unnamed.FlagProvider
    public final boolean isEnabled() {
        return logEventAndBundleV2Flag.get().booleanValue();
    }
}
