package unnamed;

import com.facebook.internal.FeatureManager;

public class FacebookReporting {

    public static void setupFeatureListeners() {
        if (!com.facebook.d.i()) {
            return;
        }

        // The two checks are independent; each callback enables its reporter only on a true result
        // and leaves it unchanged otherwise.
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, new FeatureManager.Callback() {
            @Override
            public void onCompleted(boolean enabled) {
                if (enabled) {
                    CrashReporting.enable();
                }
            }
        });

        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, new FeatureManager.Callback() {
            @Override
            public void onCompleted(boolean enabled) {
                if (enabled) {
                    ErrorReporting.enable();
                }
            }
        });
    }

}
