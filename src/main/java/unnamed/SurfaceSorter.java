/*
 * Reorders a session's output configurations by surface class, but only on devices where
 * DeviceQuirks reports SurfaceOrderQuirk; on other devices the list is left as it is. A surface
 * whose class is s0 ranks 0, MediaCodec or VideoCapture ranks 2, anything else ranks 1, and lower
 * ranks come first.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;
import java.util.List;

public class SurfaceSorter {
    /**
     * Read once per instance, at construction.
     */
    private final boolean sortEnabled = DeviceQuirks.get(SurfaceOrderQuirk.class) != null;

    private int surfacePriority(@NonNull DeferrableSurface deferrableSurface) {
        if (deferrableSurface.e() == MediaCodec.class
                || deferrableSurface.e() == VideoCapture.class) {
            return 2;
        }

        if (deferrableSurface.e() == androidx.camera.core.s0.class) {
            return 0;
        }

        return 1;
    }

    private int compareSurfaces(
            @NonNull final SessionConfig.e surface1, @NonNull final SessionConfig.e surface2) {
        // Ranks lie in 0..2, so the difference is between -2 and 2 and carries the right sign.
        return surfacePriority(surface1.d()) - surfacePriority(surface2.d());
    }

    /**
     * Example: [VideoCapture, other, s0] becomes [s0, other, VideoCapture]. Collections.sort is
     * stable, so entries of equal rank keep their order. The list is sorted in place.
     */
    public void sortByPriority(@NonNull List<SessionConfig.e> outputConfigList) {
        if (!sortEnabled) {
            return;
        }
        // Orders outputs by ascending surface priority.
        Collections.sort(
                outputConfigList,
                (surface1, surface2) -> compareSurfaces(surface1, surface2));
    }
}
