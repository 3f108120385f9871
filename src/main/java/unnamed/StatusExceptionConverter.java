package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A mapping function from a {@link Status} to an {@link Exception}.
 */
public interface StatusExceptionConverter {

  /** Returns exception mapped from the given status. */
  Exception toException(Status status);
}
