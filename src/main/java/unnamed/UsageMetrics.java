/*
 * Immutable snapshot of six Long timestamps, read from a MetricsSource through its static
 * accessors at construction. Each getter returns one stored value and carries a d0 annotation
 * whose zza value numbers it from 1 to 6, in field order.
 */
package unnamed;

public final class UsageMetrics {
    private final Long timestampA;
    private final Long timestampB;
    private final Long timestampC;
    private final Long timestampD;
    private final Long timestampE;
    private final Long timestampF;

    /**
     * Package-private. Each value is read once here, so later reassignments in the source do not
     * change this object.
     */
    UsageMetrics(MetricsSource metricsSource, MetricsReader metricsReader) {
        // The fields are boxed Longs, so a null from the source is stored as null.
        this.timestampA = MetricsSource.getTimestampA(metricsSource);
        this.timestampB = MetricsSource.getTimestampB(metricsSource);
        this.timestampC = MetricsSource.getTimestampC(metricsSource);
        this.timestampD = MetricsSource.getTimestampD(metricsSource);
        this.timestampE = MetricsSource.getTimestampE(metricsSource);
        this.timestampF = MetricsSource.getTimestampF(metricsSource);
    }

    /**
     * The zza values follow field order: A is 1 and F is 6.
     */
    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 1)
    public final Long getTimestampA() {
        return this.timestampA;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 2)
    public final Long getTimestampB() {
        return this.timestampB;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 3)
    public final Long getTimestampC() {
        return this.timestampC;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 4)
    public final Long getTimestampD() {
        return this.timestampD;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 5)
    public final Long getTimestampE() {
        return this.timestampE;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 6)
    public final Long getTimestampF() {
        return this.timestampF;
    }
}
