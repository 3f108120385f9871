/*
 * Declares the callbacks a redirect flow relies on: implementers supply a Context, build and open
 * URIs, open HTTP connections and report failures as a Status, and all implementers share one
 * logger constant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthRedirectHandler {
    AuthLogger LOGGER = new AuthLogger("FirebaseAuth", "GetAuthDomainTaskResponseHandler");

    Uri.Builder buildRedirectUri(Intent intent, String first, String second);

    Context getContext();

    String getHostParam(String name);

    void onFailure(String message, Status status);

    void openUri(Uri uri, String name);

    HttpURLConnection openConnection(URL url);
}
