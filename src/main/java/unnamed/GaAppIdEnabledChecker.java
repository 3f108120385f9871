/*
 * Exposes the boolean phenotype flag "measurement.ga.ga_app_id", created once at class load with
 * default false; isEnabled reads its current value, and isSupported returns true unconditionally.
 */
package unnamed;

public final class GaAppIdEnabledChecker implements GaAppIdFlags {
    public final static ConfigFlag<Boolean> gaAppIdFlag;

    static {
        gaAppIdFlag = (new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")))
                .booleanFlag("measurement.ga.ga_app_id", false);
    }

    @Override
    public final boolean isEnabled() {
        return gaAppIdFlag.getValue()
                .booleanValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
