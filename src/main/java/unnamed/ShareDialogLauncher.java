/*
 * Builds a dialog URI for an action once at construction and opens it through gr1 in a chosen
 * package.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class ShareDialogLauncher {

    private Uri shareUri;

    public ShareDialogLauncher(String action, Bundle parameters) {
        if (parameters==null){
            // A null parameters bundle is replaced by an empty one so the URI builder always
            // receives a Bundle.
            parameters=new Bundle();
        }
        this.shareUri =com.facebook.internal.k.d(dq9.b(), com.facebook.d.o()+ "/dialog/" + action, parameters);
    }

    public void launchWithPackage(Activity activity, String packageName) {
        gr1 customTabsIntent = new gr1.a().a();
        customTabsIntent.a.setPackage(packageName);
        customTabsIntent.a.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        customTabsIntent.a(activity, shareUri);
    }

}
