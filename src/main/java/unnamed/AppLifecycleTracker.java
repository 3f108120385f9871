/*
 * Tracks app sessions from Android activity lifecycle callbacks, which enableLifecycleTracking
 * registers once. Resume and pause first adjust a resumed-activity counter on the calling thread.
 * They then queue handlers on a single-thread scheduler, which creates, extends, persists and ends
 * the shared currentSession. When a pause leaves no activity resumed, an end-of-session task is
 * scheduled to run after the session timeout; any later resume or pause cancels it first. A resume
 * after a gap longer than the timeout closes the old session and opens a new one.
 * sessionTimeoutFuture is only read or written under lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AppLifecycleTracker {
    private final static String tag = "k9";

    /**
     * One thread runs every queued session handler and the scheduled end task, so they see
     * currentSession in submission order and never run at the same time.
     */
    private final static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Guards sessionTimeoutFuture, which is cancelled from calling threads and cleared or
     * rescheduled from the executor thread.
     */
    private final static Object lock = new Object();

    private static volatile SessionInfo currentSession;
    private static volatile ScheduledFuture sessionTimeoutFuture;
    /**
     * Resumed minus paused activities. logPause clamps it back to 0 if it goes negative, and the
     * end task ends the session only while it is 0 or less.
     */
    private static AtomicInteger activityCount = new AtomicInteger(0);
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Started minus stopped activities, changed only in onActivityStarted and onActivityStopped;
     * isInBackground reports true when it is 0.
     */
    private static int startedActivityCount = 0;
    private static String appId;
    /**
     * Wall-clock milliseconds of the latest resume, set on the calling thread. It stays 0 until
     * the first resume, and the pause handler then reports a zero interval.
     */
    private static long lastActivityTime;

    static String getTag() {
        return tag;
    }

    /**
     * cancel(false) lets an end task that is already running finish instead of interrupting it.
     * Clearing the field makes a second call do nothing.
     */
    private static void cancelSessionTimeout() {
        synchronized (lock) {
            if (sessionTimeoutFuture != null) {
                sessionTimeoutFuture.cancel(false);
            }
            sessionTimeoutFuture = null;
        }
    }

    /**
     * Null before any session exists and after the end task has cleared it.
     */
    public static UUID getCurrentSessionId() {
        if (currentSession != null) {
            return currentSession.getSessionId();
        }
        return null;
    }

    /**
     * Falls back to SessionDefaults when FetchedAppSettingsManager.j gives null. The result is in
     * seconds: callers multiply it by 1000 or pass TimeUnit.SECONDS.
     */
    private static int getSessionTimeoutSeconds() {
        com.facebook.internal.f settings = FetchedAppSettingsManager.j(com.facebook.d.f());
        if (settings == null) {
            return SessionDefaults.defaultSessionTimeoutSeconds();
        }
        return settings.i();
    }

    public static boolean isInBackground() {
        return startedActivityCount == 0;
    }

    /**
     * Restores a stored session only when none is in memory. It shares the executor with the
     * resume handler, so the first resume after onActivityCreated sees the restored session
     * instead of starting a new one.
     */
    public static void initSession(final Activity activity) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (currentSession == null) {
                    currentSession = SessionInfo.loadStored();
                }
            }
        });
    }

    private static void logPause(final Activity activity) {

        // A negative count means a pause arrived without a matching resume; resetting to 0 keeps
        // later comparisons against 0 meaningful.
        if (activityCount.decrementAndGet() < 0) {
            activityCount.set(0);
            Log.w(tag, "Unexpected activity pause without a matching activity resume. Logging data may be incorrect. "
                    + "Make sure you call activateApp from your Application's onCreate method");
        }
        // Drops any pending end task so that at most one is scheduled; the handler below
        // reschedules one if it is still needed.
        cancelSessionTimeout();

        // Time and activity name are captured here on the calling thread, so the queued handler
        // records the moment of the pause rather than the moment it runs.
        final long now = System.currentTimeMillis();
        final String activityName = com.facebook.internal.k.p(activity);

        ActivityHooks.onPaused(activity);
        Runnable handler = new Runnable() {
            @Override
            public void run() {
                // A pause can be handled before any session exists, so one is created starting at
                // this pause.
                if (currentSession == null) {
                    currentSession = new SessionInfo(now, null);
                }

                currentSession.setLastEventTime(now);

                // Read on the executor thread, so a resume that incremented the count in the
                // meantime prevents scheduling.
                if (activityCount.get() <= 0) {
                    Runnable endSession = new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the timer fires. A resume increments the count
                            // before it cancels, and cancel(false) does not stop a task that is
                            // already running.
                            if (activityCount.get() <= 0) {
                                SessionLogger.logDeactivateApp(activityName, currentSession, appId);

                                // Both the stored copy and the in-memory session are dropped, so
                                // the next resume handler takes the null branch and logs a fresh
                                // activation.
                                SessionInfo.clearSaved();
                                currentSession = null;
                            }
                            synchronized (lock) {
                                sessionTimeoutFuture = null;
                            }
                        }
                    };

                    synchronized (lock) {
                        // With a timeout of 60, the session ends 60 seconds after this pause
                        // unless a resume cancels the future first.
                        sessionTimeoutFuture = executor.schedule(
                                endSession,
                                getSessionTimeoutSeconds(),
                                TimeUnit.SECONDS
                        );
                    }
                }
                // Seconds since the latest resume, truncated by integer division: a resume at
                // 10000 ms and a pause at 12500 ms give 2.
                long lastActivityTime = AppLifecycleTracker.lastActivityTime;
                long timeBetweenEventsSystem = 0L;
                if (lastActivityTime > 0L) {
                    timeBetweenEventsSystem = (now - lastActivityTime) / 1000;
                }
                ActivityIntervalLogger.record(activityName, timeBetweenEventsSystem);


                // Persisted after every pause so that loadStored in initSession can restore it
                // later.
                currentSession.save();

            }
        };
        executor.execute(handler);
    }

    public static void logResume(Activity activity) {
        // Incremented before cancelling, so an end task that is already running sees a count above
        // 0 and keeps the session.
        activityCount.incrementAndGet();


        cancelSessionTimeout();

        final long now = System.currentTimeMillis();
        // The pause handler reads this later to compute the time between resume and pause.
        lastActivityTime = now;
        final String activityName = com.facebook.internal.k.p(activity);

        ActivityHooks.onResumed(activity);
        Runnable handler = new Runnable() {
            @Override
            public void run() {
                if (currentSession == null) {
                    currentSession = new SessionInfo(now, null);
                    // With no session yet, one starts now and activation is logged with no
                    // previous session.
                    SessionLogger.logActivateApp(activityName, null, appId);
                } else if (currentSession.getLastEventTime() != null) {
                    // Gap since the last recorded event, with a 60 s timeout for example: a 75000
                    // ms gap closes the old session and opens a new one, a 3000 ms gap only counts
                    // an interruption, and 1000 ms or less changes nothing.
                    long suspendTime = now - currentSession.getLastEventTime();
                    if (suspendTime > getSessionTimeoutSeconds() * 1000) {
                        // Deactivation is logged with the old session before currentSession is
                        // replaced.
                        SessionLogger.logDeactivateApp(activityName, currentSession, appId);
                        SessionLogger.logActivateApp(activityName, null, appId);
                        currentSession = new SessionInfo(now, null);
                    } else if (suspendTime > 1000) {
                        currentSession.incrementInterruptions();
                    }
                }
                // Runs on every branch, so the next pause or resume measures from this resume.
                currentSession.setLastEventTime(now);
                currentSession.save();
            }
        };

        executor.execute(handler);
    }

    public static void enableLifecycleTracking(Application application, String applicationId) {
        // Only the first call registers callbacks; later calls return at once and leave appId
        // unchanged.
        if (!initialized.compareAndSet(false, true)) {
            // already initialized
            return;
        }


        // The executor handlers read this when they log activation and deactivation.
        AppLifecycleTracker.appId = applicationId;

        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityCreated");
                        LifecycleGuard.check();
                        initSession(activity);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityDestroyed");
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityPaused");
                        LifecycleGuard.check();
                        logPause(activity);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityResumed");
                        LifecycleGuard.check();
                        logResume(activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState(
                            Activity activity, Bundle outState) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivitySaveInstanceState");
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        startedActivityCount++;
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityStarted");
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        BehaviorLogger.log(
                                LoggingBehavior.APP_EVENTS,
                                getTag(),
                                "onActivityStopped");
                        AppEventsLogger.l();
                        startedActivityCount--;
                    }
                });
    }
}
