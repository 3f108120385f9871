/*
 * Sends rate-limited telemetry through a client configured with the api name mlkit:vision. log
 * wraps one MethodInvocation in TelemetryData and submits it only when no send has been recorded
 * yet or the last recorded send is more than 30 minutes old.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryLogger {

  private final com.google.android.gms.common.internal.j client;
  private final AtomicLong lastLogTime = new AtomicLong(-1);

  TelemetryLogger(Context context, String gmsApiName) {
    this.client = TelemetryClientFactory.getClient(context, TelemetryOptions.builder().setApi("mlkit:vision").build());
  }

  public static TelemetryLogger create(Context context) {
    return new TelemetryLogger(context, "mlkit:vision");
  }

  public final synchronized void log(
      int featureType, int status, long latencyMs, long taskCompletionTimeMs) {
    // elapsedRealtime is monotonic, so wall-clock changes cannot reset the window. For example,
    // with a send recorded at 1,000,000 ms, a call at 2,700,000 is skipped and one after 2,800,000
    // is sent.
    long currentTimeMs = SystemClock.elapsedRealtime();
    // logs at most once every 30 minutes
    if (lastLogTime.get() == -1
        || currentTimeMs - lastLogTime.get() > TimeUnit.MINUTES.toMillis(30)) {
      MethodInvocation methodInvocation =
          new MethodInvocation(
              featureType,
              status,
              0,
              latencyMs,
              taskCompletionTimeMs,
              null,
              null,
              0);
      // lastLogTime is set only inside the callback passed to e, so it keeps its old value until
      // that callback runs.
      client
          .a(new TelemetryData(0, Arrays.asList(methodInvocation)))
          .e(command -> lastLogTime.set(currentTimeMs));
    }
  }
}
