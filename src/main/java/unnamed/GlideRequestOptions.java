/*
 * Static shortcuts that each create a fresh options object and apply one setting: decode with a
 * class, a disk cache strategy, or, for withTransformation, its argument applied through
 * signature().
 */
package unnamed;

public class GlideRequestOptions extends com.bumptech.glide.request.BaseRequestOptions<GlideRequestOptions> {
  public static GlideRequestOptions withTranscodeClass(Class<?> clz) {
    return new GlideRequestOptions().decode(clz);
  }

  public static GlideRequestOptions withDiskCacheStrategy(DiskCacheMode strategy) {
    return new GlideRequestOptions().diskCacheStrategy(strategy);
  }

  public static GlideRequestOptions withTransformation(TransformationKey transformation) {
    return new GlideRequestOptions().signature(transformation);
  }
}
