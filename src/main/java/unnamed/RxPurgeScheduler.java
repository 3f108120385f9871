/*
 * Removes cancelled tasks from scheduled executors. Executors made through newScheduledExecutor
 * are registered in a shared map, and one background executor runs PurgeTask every purgePeriod
 * seconds to purge them. Both behaviours depend on purgeEnabled, which the static initializer
 * reads from system properties before it starts the purge task. The property therefore takes
 * effect only if it is set before the class loads.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxPurgeScheduler
{
  /**
   * Starts the periodic purge task if purging is enabled and it isn't running yet.
   */
  public static void schedulePurge() {
    boolean enabled = purgeEnabled;
    startPurgeTask(enabled);
  }

  public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, factory);
    registerExecutor(purgeEnabled, service);
    return service;
  }

  static void registerExecutor(boolean enabled, ScheduledExecutorService service) {
    // Only a ScheduledThreadPoolExecutor can be purged, so other implementations are returned but
    // not tracked. The map serves as a concurrent set, and its value is not used.
    if (enabled && service instanceof ScheduledThreadPoolExecutor) {
      ScheduledThreadPoolExecutor tpe = (ScheduledThreadPoolExecutor)service;
      scheduledExecutors.put(tpe, service);
    }
  }

  static void startPurgeTask(boolean enabled) {
    if (enabled) {
      // The compare-and-set loop keeps a single purge executor even when threads race. A thread
      // that loses shuts down the executor it just built and loops, then finds the winner's
      // executor and exits.
      for (;;) {
        ScheduledExecutorService current = purgeExecutor.get();

        if (current != null) {
          break;
        }

        ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
        if (purgeExecutor.compareAndSet(current, next)) {
          next.scheduleAtFixedRate(new PurgeTask(), purgePeriod, purgePeriod, TimeUnit.SECONDS);
          break;
        }
        next.shutdownNow();
      }
    }
  }

  static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<ScheduledExecutorService>();

  static final Map<ScheduledThreadPoolExecutor, Object> scheduledExecutors = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

  /** Task that purges the registered executors and drops the ones that were shut down. */
  static final class PurgeTask implements Runnable {
    @Override
    public void run() {
      // Iterating over a copy of the keys lets the loop remove shut-down executors without being
      // disturbed by concurrent registrations.
      for (ScheduledThreadPoolExecutor exec : new ArrayList<ScheduledThreadPoolExecutor>(scheduledExecutors.keySet())) {
        if (exec.isShutdown()) {
          scheduledExecutors.remove(exec);
        } else {
          exec.purge();
        }
      }
    }
  }

  static {
    final Properties properties = System.getProperties();

    // The config is loaded and assigned to the final fields before schedulePurge runs, because
    // that call reads purgeEnabled and purgePeriod.
    final PurgeConfig pc = new PurgeConfig();

    pc.load(properties);

    purgeEnabled = pc.enabled;
    purgePeriod = pc.periodSeconds;

    schedulePurge();
  }

  static final class PurgeConfig {
    boolean enabled;
    int periodSeconds;

    void load(Properties properties) {
      enabled = true;
      if (properties.containsKey("rx2.purge-enabled")) {
        enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
      }
      periodSeconds = 1; // default is 1 second
      // The period is parsed only when purging is enabled. A non-numeric value falls back to 1
      // second; for example, "abc" gives 1.
      if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
        try {
          periodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
        }
        catch (NumberFormatException ex) {
          periodSeconds = 1;
        }
      }
    }
  }

  /** Value of system property {@code rx2.purge-enabled} (boolean) indicating if purging is enabled. */
  public static final boolean purgeEnabled;

  /** Value of system property {@code rx2.purge-period-seconds} (integer). */
  public static final int purgePeriod;
}
