package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Client for the SMS retriever service.
 */
public final class SmsRetrieverClient extends com.google.android.gms.common.internal.GmsClient {

    public SmsRetrieverClient(Context context, Looper looper,
        ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks,
        OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 126, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsRetrieverFeatures.ALL_FEATURES;
    }

    /** Returns the service interface for the given binder. */
    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // A local object is returned only when the service lives in this process; the descriptor
        // must equal getServiceDescriptor.
        IInterface iInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService"
        );
        if (iInterface instanceof BarcodeResultCallback) {
            return (BarcodeResultCallback) iInterface;
        } else {
            // Otherwise the binder is wrapped in a proxy.
            return new SmsRetrieverApiServiceProxy(iBinder);
        }
    }

    /** Returns the interface descriptor of the remote service. */
    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or the local lookup never
        // succeeds.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    /** Returns the intent action descriptor of the remote service. */
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    /**
     * Returns minimum version of Google Play services required by this
     * client.
     */
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
