/*
 * Collects face-detection settings through chained setters and passes itself to a FaceOptions
 * constructor in build. The static accessors let same-package code read the collected values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzka;

public final class FaceOptionsBuilder {

  private zzka detectorOptions;
  private Boolean classificationEnabled;
  private Boolean trackingEnabled;
  private Boolean contoursEnabled;
  private Long timestampMicros;

  public final FaceOptions build() {
    return new FaceOptions(this, null);
  }

  public final FaceOptionsBuilder setTimestampMicros(Long value) {
    // Clearing the sign bit turns any negative value non-negative; for example, -1 becomes
    // Long.MAX_VALUE. A null argument throws NullPointerException when it is unboxed.
    this.timestampMicros = value & 0x7fffffffffffffffL;
    return this;
  }

  public final FaceOptionsBuilder setClassificationEnabled(Boolean value) {
    this.classificationEnabled = value;
    return this;
  }

  public final FaceOptionsBuilder setTrackingEnabled(Boolean value) {
    this.trackingEnabled = value;
    return this;
  }

  public final FaceOptionsBuilder setDetectorOptions(zzka value) {
    this.detectorOptions = value;
    return this;
  }

  public final FaceOptionsBuilder setContoursEnabled(Boolean value) {
    this.contoursEnabled = value;
    return this;
  }

  /**
   * This and the getters below are package-private and static, and return whatever was last set,
   * or null if nothing was.
   */
  static zzka getDetectorOptions(FaceOptionsBuilder builder) {
    return builder.detectorOptions;
  }

  static Boolean getClassificationEnabled(FaceOptionsBuilder builder) {
    return builder.classificationEnabled;
  }

  static Boolean getTrackingEnabled(FaceOptionsBuilder builder) {
    return builder.trackingEnabled;
  }

  static Boolean getContoursEnabled(FaceOptionsBuilder builder) {
    return builder.contoursEnabled;
  }

  static Long getTimestampMicros(FaceOptionsBuilder builder) {
    return builder.timestampMicros;
  }
}
