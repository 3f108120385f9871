/*
 * Remote call that forwards a mock-mode flag to a Play services location client. When run, it
 * passes the flag and the task's completion source to the client's s0.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockModeAction implements RemoteCall {
  public final boolean enabled;

  public SetMockModeAction(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
    boolean mockMode = this.enabled;
    // Both casts depend on the caller passing the client first and a TaskCompletionSource second;
    // other types throw ClassCastException.
    com.google.android.gms.internal.location.z client = (com.google.android.gms.internal.location.z) clientObject;
    TaskCompletionSource completionSource = (TaskCompletionSource) sourceObject;
    // Reads the location API holder so that it is initialized before the call
    Api api = com.google.android.gms.internal.location.j.k_3;
    client.s0(mockMode, completionSource);
  }
}
