/*
 * Reads the app's version code from the package manager. Also turns a Locale into a hyphen-joined
 * tag, using the platform's own tag method when the API level supports it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Locale;

public class CommonUtils3 {

    private static final LogHelper logger = new LogHelper("CommonUtils", "");

    public static String getAppVersionCode(Context context) {
        // Starts empty so a failed package lookup returns "" rather than null.
        String versionCode = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The int code is turned into text, for example 42 becomes "42".
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            logger.error("CommonUtils", "Exception thrown when trying to get app version " + ex.toString());
        }
        return versionCode;
    }

    public static String getLocaleString(Locale locale){
        if(ApiLevels.supportsLanguageTag()){
            return locale.toLanguageTag();
        }else{
            // Fallback path: country and variant are appended only when non-empty, so language
            // "en" with country "US" gives "en-US", and a bare "en" stays "en".
            final StringBuilder builder = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                builder.append("-").append(locale.getCountry());
            }
            if (!TextUtils.isEmpty(locale.getVariant())) {
                builder.append("-").append(locale.getVariant());
            }
            return builder.toString();
        }
    }
}
