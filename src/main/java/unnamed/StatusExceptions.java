/*
 * Wraps a Play services Status in an exception: a ResolvableApiException when the status carries a
 * resolution, and a plain ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class StatusExceptions {
   public static ApiException fromStatus(Status status) {
      return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
   }
}
