/*
 * Immutable holder of five values that are copied once, at construction, from an OrderDataSource
 * through its static accessors. The CreationToken argument is never read. Each getter carries a
 * j20 annotation whose zza value numbers the fields 1 to 5, with the timestamp as 1, even though
 * the getters are declared in a different order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzlc;

public final class DetectorOptionsData {
    private final Long timestamp;
    private final zzlc primaryValue;
    private final zzlc secondaryValue;
    private final zzlc tertiaryValue;
    private final Integer version;

    /**
     * All fields are final and assigned only here, so a later change in the source leaves this
     * object's references unchanged.
     */
    DetectorOptionsData(OrderDataSource orderDataSource, CreationToken creationToken) {
        this.timestamp = OrderDataSource.timestampOf(orderDataSource);
        this.primaryValue = OrderDataSource.primaryValueOf(orderDataSource);
        this.secondaryValue = OrderDataSource.secondaryValueOf(orderDataSource);
        this.tertiaryValue = OrderDataSource.tertiaryValueOf(orderDataSource);
        this.version = OrderDataSource.versionOf(orderDataSource);
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 2)
    public final zzlc getPrimaryValue() {
        return this.primaryValue;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 3)
    public final zzlc getSecondaryValue() {
        return this.secondaryValue;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 4)
    public final zzlc getTertiaryValue() {
        return this.tertiaryValue;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 5)
    public final Integer getVersion() {
        return this.version;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 1)
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
