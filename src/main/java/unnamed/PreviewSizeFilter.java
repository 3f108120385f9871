/*
 * Drops preview sizes that rank below 320x240 under sizeComparator, but only when the camera
 * feature flags are registered and enabled. Otherwise the input array is returned unchanged.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PreviewSizeFilter {
    private static final Size minPreviewSize = new Size(320, 240);
    private final CameraFeatureFlags featureFlags = FeatureRegistry.get(CameraFeatureFlags.class);
    private static final Comparator<Size> sizeComparator = new SizeAreaComparator();

    public Size[] filterSizes(Size[] sizeArr) {
        CameraFeatureFlags cameraFeatureFlags = this.featureFlags;
        // The filter runs only when featureFlags is non-null and isEnabled() is true; if either
        // check fails, the original array is returned.
        if (!(cameraFeatureFlags == null || !CameraFeatureFlags.isEnabled())) {
            List arrayList = new ArrayList();
            for (Size size : sizeArr) {
                if (sizeComparator.compare(size, minPreviewSize) >= 0) {
                    arrayList.add(size);
                }
            }
            // This returns a new array that may be empty, for example when every input is below
            // 320x240.
            sizeArr = (Size[]) arrayList.toArray(new Size[0]);
        }
        return sizeArr;
    }
}
