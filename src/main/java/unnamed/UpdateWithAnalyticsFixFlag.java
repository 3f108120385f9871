/*
 * Exposes a boolean config flag, default false, built from the measurement phenotype URI once when
 * the class loads.
 */
package unnamed;

public final class UpdateWithAnalyticsFixFlag implements AnalyticsFixFlags {
    public static final ConfigFlag<Boolean> updateWithAnalyticsFixFlag = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).createBooleanFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public boolean isEnabled() {
        return updateWithAnalyticsFixFlag.getValue().booleanValue();
    }
}
