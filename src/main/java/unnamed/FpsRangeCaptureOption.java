/*
 * Looks up an optional FpsRangeProvider once, at construction, and then sets its range as
 * CONTROL_AE_TARGET_FPS_RANGE on every builder passed to applyFpsRange.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FpsRangeCaptureOption {

    @Nullable
    private final Range<Integer> fpsRange;

    public FpsRangeCaptureOption(@NonNull ObjectRegistry objectRegistry) {
        FpsRangeProvider provider = objectRegistry.findInstance(FpsRangeProvider.class);

        // Without a provider the range stays null, and applyFpsRange leaves every builder
        // unchanged.
        if (provider == null) {
            fpsRange = null;
        } else {
            fpsRange = provider.getFpsRange();
        }
    }

    public void applyFpsRange(@NonNull CaptureRequestOptions.Builder builder) {
        // A null range returned by the provider is treated the same as having no provider.
        if (this.fpsRange != null) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}
