/*
 * Google Play services client for a remote common service. GmsClient binds using the start action
 * and descriptor returned here, then calls createServiceInterface to wrap the binder it receives.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.GmsClient;

public final class CommonServiceClient extends GmsClient {
    public CommonServiceClient(final Context context, final Looper looper, final ClientSettings clientSettings, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        CommonServiceProxy service;
        if (binder == null) {
            service = null;
        } else {
            // A binder from the same process may already hold a local CommonServiceProxy, which is
            // reused; otherwise the binder is wrapped in a new proxy, and a null binder gives a
            // null interface.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            service = localInterface instanceof CommonServiceProxy ? (CommonServiceProxy) localInterface : new CommonServiceProxy(binder);
        }
        return service;
    }
    
    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor string passed to queryLocalInterface above.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }
}
