/*
 * Runnable that passes an IOException with message TIMEOUT to completionSource's d method and logs
 * a warning under the tag Rpc only when d returns true.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutRunnable implements Runnable {
   public final com.google.android.gms.tasks.e completionSource;

   @Override
   public final void run() {
      if(this.completionSource.d(new IOException("TIMEOUT"))) {
         Log.w("Rpc", "No response");
      }

   }

   public RpcTimeoutRunnable(com.google.android.gms.tasks.e completionSource) {
      this.completionSource = completionSource;
   }
}
