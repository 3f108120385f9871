/*
 * Single-method callback that receives a Play services ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionResultListener {
  void onConnectionResult(ConnectionResult connectionResult);
}
