/*
 * Declares a callback that receives a Firebase Performance PerfSession.
 */
package unnamed;

import com.google.firebase.perf.internal.PerfSession;

public interface PerfSessionListener {

  void onPerfSession(PerfSession perfSession);
}
