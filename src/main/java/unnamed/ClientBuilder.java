/*
 * Builds a CredentialsClient for the Google API client framework, passing the context, looper,
 * settings and callbacks through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class ClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
    // The options object is cast to CredentialsApi.Options, so non-null options of any other type
    // throw ClassCastException here.
    return new CredentialsClient(context, looper, clientSettings, (CredentialsApi.Options) options, connectionCallbacks, connectionFailedListener);
    }
}
