/*
 * Models an operation's state as one of three State subclasses: shared SUCCESS and IN_PROGRESS
 * instances, and Failure objects carrying a throwable. The package-private State constructor keeps
 * further subclasses inside this package.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface Result2 {

  @SuppressLint("SyntheticAccessor")
  State.Success SUCCESS = new State.Success();
  @SuppressLint("SyntheticAccessor")
  State.InProgress IN_PROGRESS = new State.InProgress();

  abstract class State {
    State() {}

    public static final class Success extends State {
      private Success() {}

      @Override
      public String toString() {
        return "SUCCESS";
      }
    }

    public static final class Failure extends State {
      private final Throwable throwable;

      public Failure(Throwable t) {
        this.throwable = t;
      }

      public Throwable getThrowable() {
        return throwable;
      }

      @Override
      public String toString() {
        // A throwable whose message is "timeout" renders as FAILURE (timeout).
        return String.format("FAILURE (%s)", throwable.getMessage());
      }
    }

    public static final class InProgress extends State {
      private InProgress() {}

      @Override
      public String toString() {
        return "IN_PROGRESS";
      }
    }

  }

}
