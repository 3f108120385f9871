/*
 * Measures elapsed time from the system ticker and formats it. start records the current tick;
 * while running, elapsedNanos adds the time since that tick to accumulatedNanos, and toString
 * picks the largest fitting unit to print the result.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
   private final TickerSource ticker;
   private boolean running;
   private long accumulatedNanos;
   private long startTick;


   Stopwatch() {
      this.ticker = TickerSource.systemTicker();
   }

   public static Stopwatch create() {
      return new Stopwatch();
   }

   /**
    * Example: accumulated 0, started at tick 100 and read at 350 gives 250 ns; when not running,
    * only the accumulated total counts.
    */
   private long elapsedNanos() {
      return this.running ? this.ticker.read() - this.startTick + this.accumulatedNanos : this.accumulatedNanos;
   }

   public long elapsed(TimeUnit desiredUnit) {
      return desiredUnit.convert(this.elapsedNanos(), TimeUnit.NANOSECONDS);
   }

   public Stopwatch start() {
      Preconditions4.checkState(!this.running, "This stopwatch is already running.");
      this.running = true;
      this.startTick = this.ticker.read();
      return this;
   }

   @Override
   public String toString() {
      long nanos = this.elapsedNanos();
      TimeUnit unit = chooseUnit(nanos);
      // Divides by the unit's length in nanoseconds. For example, 90,000,000,000 ns picks MINUTES
      // and gives 90e9 / 60e9 = 1.5, printed with the min suffix.
      double value = (double)nanos / (double)TimeUnit.NANOSECONDS.convert(1L, unit);
      return CommonUtils2.formatDouble(value) + " " + unitSuffix(unit);
   }

   private static String unitSuffix(TimeUnit unit) {
      switch (unit) {
         case NANOSECONDS:
            return "";
         case MICROSECONDS:
            return "";
         case MILLISECONDS:
            return "";
         case SECONDS:
            return "";
         case MINUTES:
            return "min";
         case HOURS:
            return "";
         case DAYS:
            return "";
         default:
            throw new AssertionError();
      }
   }

   /**
    * Tests units from DAYS down and returns the first with a whole count above zero. Zero
    * nanoseconds falls through to NANOSECONDS, so the divisor in toString is never zero.
    */
   private static TimeUnit chooseUnit(long nanos) {
      if (TimeUnit.DAYS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
         return TimeUnit.DAYS;
      } else if (TimeUnit.HOURS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
         return TimeUnit.HOURS;
      } else if (TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
         return TimeUnit.MINUTES;
      } else if (TimeUnit.SECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
         return TimeUnit.SECONDS;
      } else if (TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
         return TimeUnit.MILLISECONDS;
      } else {
         return TimeUnit.MICROSECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
      }
   }
}
