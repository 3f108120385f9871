/*
 * Immutable record of six values, copied out of a ModelDownloadEventBuilder through its static
 * accessors when the event is built; the getters only return them. Each getter carries a j20
 * annotation whose zza numbers it: timestamp 1, model info 2, download info 3, error info 4, model
 * name 5, source 6. That numbering differs from the order in which the getters are declared.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzlc;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzzn;

public final class ModelDownloadEvent {
    private final Long timestamp;
    private final zzlc modelInfo;
    private final zzlc downloadInfo;
    private final zzlc errorInfo;
    private final String modelName;
    private final zzzn source;

    /**
     * Package-private. It reads each builder value exactly once, then keeps those references and
     * never consults the builder again.
     */
    ModelDownloadEvent(ModelDownloadEventBuilder builder, ModelDownloadEventToken token) {
        this.timestamp = ModelDownloadEventBuilder.timestampOf(builder);
        this.modelInfo = ModelDownloadEventBuilder.modelInfoOf(builder);
        this.downloadInfo = ModelDownloadEventBuilder.downloadInfoOf(builder);
        this.errorInfo = ModelDownloadEventBuilder.errorInfoOf(builder);
        this.modelName = ModelDownloadEventBuilder.modelNameOf(builder);
        this.source = ModelDownloadEventBuilder.sourceOf(builder);
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 2)
    public final zzlc getModelInfo() {
        return this.modelInfo;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 3)
    public final zzlc getDownloadInfo() {
        return this.downloadInfo;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 4)
    public final zzlc getErrorInfo() {
        return this.errorInfo;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 6)
    public final zzzn getSource() {
        return this.source;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 1)
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @com.google.android.gms.internal.mlkit_vision_internal_vkp.j20(zza = 5)
    public final String getModelName() {
        return this.modelName;
    }
}
