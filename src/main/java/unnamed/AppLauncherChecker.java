/*
 * Reports whether a package can be launched. The package needs a launch intent and at least one
 * activity that resolves that intent under MATCH_DEFAULT_ONLY.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AppLauncherChecker {
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            // A null launch intent, because the package is missing or has no launcher entry,
            // leaves the result false.
            if (intent != null) {
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                if (activities.size() > 0) {
                    installed = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }
}
