/*
 * Holds eight detector collaborators taken from a DetectorBuilder and hands them out through
 * getters. The constructor reads each value once through the builder's static accessors into final
 * fields, so a getter returns what the builder gave at construction and nothing here changes it
 * later. Each getter carries a d0 annotation with its own number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlj;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzll;

public final class DetectorComponents {
  private final DetectionOptions resultsHolder;
  private final zzll modelSource;
  private final zzlj modelInfo;
  private final bvd sourceFactory;
  private final hwd imageProcessor;
  private final zvd detectorOptions;
  private final a3d logger;
  private final nzd uploader;

  DetectorComponents(
      DetectorBuilder builder,
      bqd detectorComponents) {
    // Accessor letters on DetectorBuilder do not follow field order, so each line must keep its
    // pairing when fields are added or reordered.
    this.resultsHolder = DetectorBuilder.q(builder);
    this.modelSource = DetectorBuilder.c(builder);
    this.modelInfo = DetectorBuilder.b(builder);
    this.sourceFactory = DetectorBuilder.m(builder);
    this.imageProcessor = DetectorBuilder.o(builder);
    this.detectorOptions = DetectorBuilder.n(builder);
    this.logger = DetectorBuilder.a(builder);
    this.uploader = DetectorBuilder.p(builder);
  }

  @d0(zza = 35)
  public final a3d getLogger() {
    return this.logger;
  }

  @d0(zza = 61)
  public final zzlj getModelInfo() {
    return this.modelInfo;
  }

  @d0(zza = 2)
  public final zzll getModelSource() {
    return this.modelSource;
  }

  @d0(zza = 26)
  public final bvd getSourceFactory() {
    return this.sourceFactory;
  }

  @d0(zza = 28)
  public final zvd getDetectorOptions() {
    return this.detectorOptions;
  }

  @d0(zza = 27)
  public final hwd getImageProcessor() {
    return this.imageProcessor;
  }

  @d0(zza = 42)
  public final nzd getUploader() {
    return this.uploader;
  }

  @d0(zza = 1)
  public final DetectionOptions getResults() {
    return this.resultsHolder;
  }
}
