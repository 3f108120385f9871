/*
 * Immutable holder of eleven settings, copied once from a DetectorOptionsBuilder2 at construction;
 * afterwards each getter returns its stored value unchanged. The constructor is package-private,
 * so instances come only from code in this package that holds a builder and a BuilderToken. The
 * Boolean and Integer fields are boxed, so any of them may hold null, which the getters pass
 * through.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbl;

public final class DetectionMetadata {

    private final zzbl modelInfo;
    private final Boolean enabled;
    private final Boolean tracked;
    private final Boolean debuggable;
    private final Integer retryCount;
    private final Integer timeoutMs;
    private final String packageName;
    private final String sdkVersion;
    private final String sessionId;
    private final String buildType;
    private final String locale;

    /**
     * Field and accessor names differ: packageName comes from getName, sdkVersion from getTitle,
     * buildType from getSummary, locale from getCode, sessionId from getLabel, debuggable from
     * getActive, tracked from getVisible, retryCount from getLimit and timeoutMs from getCount;
     * keep these pairings when changing either side.
     */
    DetectionMetadata(DetectorOptionsBuilder2 builder, BuilderToken token) {
        packageName = DetectorOptionsBuilder2.getName(builder);
        sdkVersion = DetectorOptionsBuilder2.getTitle(builder);
        buildType = DetectorOptionsBuilder2.getSummary(builder);
        locale = DetectorOptionsBuilder2.getCode(builder);
        modelInfo = DetectorOptionsBuilder2.getType(builder);
        sessionId = DetectorOptionsBuilder2.getLabel(builder);
        enabled = DetectorOptionsBuilder2.getEnabled(builder);
        debuggable = DetectorOptionsBuilder2.getActive(builder);
        tracked = DetectorOptionsBuilder2.getVisible(builder);
        retryCount = DetectorOptionsBuilder2.getLimit(builder);
        timeoutMs =  DetectorOptionsBuilder2.getCount(builder);
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 8)
    public final zzbl getModelInfo() {
        return this.modelInfo;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 10)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 12)
    public final Boolean getTracked() {
        return this.tracked;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 11)
    public final Boolean getDebuggable() {
        return this.debuggable;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 13)
    public final Integer getRetryCount() {
        return this.retryCount;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 14)
    public final Integer getTimeoutMs() {
        return this.timeoutMs;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 1)
    public final String getPackageName() {
        return this.packageName;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 2)
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 9)
    public final String getSessionId() {
        return this.sessionId;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 4)
    public final String getBuildType() {
        return this.buildType;
    }

    @com.google.android.gms.internal.mlkit_vision_face_bundled.y(zza = 5)
    public final String getLocale() {
        return this.locale;
    }
}
