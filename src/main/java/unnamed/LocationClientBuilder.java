/*
 * Builds a new client on each call to c from the context, looper, client settings and both
 * connection callbacks; the options argument is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationClientBuilder extends com.google.android.gms.common.api.a.a_2 {
  @Override
  public final com.google.android.gms.common.api.a.f c(Context context, Looper looper,
      ApiClientSettings clientSettings, Object options,
      ConnectionStateCallbacks connectionCallbacks, ConnectionResultListener connectionFailedListener) {
    return new com.google.android.gms.internal.location.i0(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
  }
}
