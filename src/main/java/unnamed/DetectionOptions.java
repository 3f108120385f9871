/*
 * Immutable set of eleven option values, each copied once from a Builder through its static
 * accessors and exposed by a getter. Each getter carries a d0 annotation with its own zza number,
 * and those numbers are not in field order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzat;

public final class DetectionOptions {

  private final zzat pipelineType;
  private final String appId;
  private final String sdkVersion;
  private final String hardwareId;
  private final String deviceId;
  private final String sessionId;
  /**
   * The flags and the two numbers are boxed, so unboxing one whose builder value was null throws a
   * NullPointerException.
   */
  private final Boolean enabledFlag;
  private final Boolean verifiedFlag;
  private final Boolean trackingFlag;
  private final Integer priority;
  private final Integer level;

  /**
   * Package-private, so instances come from this package's Builder; the ConfigOptions argument is
   * not read here.
   */
  DetectionOptions(Builder builder, ConfigOptions options) {
    appId = Builder.appIdOf(builder);
    sdkVersion = Builder.sdkVersionOf(builder);
    hardwareId = Builder.hardwareIdOf(builder);
    deviceId = Builder.deviceIdOf(builder);
    pipelineType = Builder.pipelineTypeOf(builder);
    sessionId = Builder.sessionIdOf(builder);
    enabledFlag = Builder.enabledFlagOf(builder);
    verifiedFlag = Builder.verifiedFlagOf(builder);
    trackingFlag = Builder.trackingFlagOf(builder);
    priority = Builder.priorityOf(builder);
    level = Builder.levelOf(builder);
  }

  /**
   * Returns the pipelineType field despite the getter's name.
   */
  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 8)
  public final zzat getExtra() {
    return pipelineType;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 10)
  public final Boolean getEnabled() {
    return enabledFlag;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 12)
  public final Boolean getTracking() {
    return trackingFlag;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 11)
  public final Boolean getVerified() {
    return verifiedFlag;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 13)
  public final Integer getPriority() {
    return priority;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 14)
  public final Integer getLevel() {
    return level;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 1)
  public final String getAppId() {
    return appId;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 2)
  public final String getSdkVersion() {
    return sdkVersion;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 9)
  public final String getSessionId() {
    return sessionId;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 4)
  public final String getHardwareId() {
    return hardwareId;
  }

  @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 5)
  public final String getDeviceId() {
    return deviceId;
  }
}
