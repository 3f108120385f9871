/*
 * Connects to the credentials binder service through the superclass. It supplies the service's
 * interface descriptor, a start action, an options bundle, and a way to turn the bound IBinder
 * into a usable interface. Options given at construction are sent as a bundle; without them an
 * empty bundle is sent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CredentialsClient extends com.google.android.gms.common.internal.d {
    /**
     * Despite its name, holds the credentials options; the ClientSettings argument goes only to
     * the superclass.
     */
    private final AuthApi.CredentialsOptions clientSettings;

    public CredentialsClient(Context context, Looper looper, ClientSettings clientSettings, AuthApi.CredentialsOptions credentialsOptions,
                             GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                             GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, failedListener);
        this.clientSettings = credentialsOptions;
    }

    @Override
    protected final Bundle G() {
        AuthApi.CredentialsOptions clientSettings = this.clientSettings;
        if (clientSettings == null) {
            return new Bundle();
        }
        return clientSettings.toBundle();
    }

    @Override
    protected final IInterface x(IBinder serviceBinder) {
        if (serviceBinder == null) {
            return null;
        }
        // Within the same process, queryLocalInterface returns the local object, which is used
        // directly if it is a ServiceBinderInterface. Any other case gets a
        // CredentialsServiceProxy wrapped around the raw binder.
        IInterface queryLocalInterface = serviceBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof ServiceBinderInterface) {
            return (ServiceBinderInterface) queryLocalInterface;
        }
        return new CredentialsServiceProxy(serviceBinder);
    }

    @Override
    public final int q() {
        return 12800000;
    }

    @Override
    protected final String K() {
        // Same descriptor string that x queries with.
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String L() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
