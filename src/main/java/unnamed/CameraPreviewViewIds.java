/*
 * Resource ids for a camera preview layout; resourceId and previewViewId hold the same id.
 */
package unnamed;

public final class CameraPreviewViewIds {
  public static final int resourceId = R.id.preview_view;

  public static final int imageViewId = R.id.image_view;
  public static final int previewViewId = R.id.preview_view;
}
