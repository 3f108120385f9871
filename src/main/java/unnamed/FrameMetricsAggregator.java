/*
 * Builds per-frame timing histograms for activities. Each enabled metric gets a SparseIntArray
 * that maps a duration, rounded to whole milliseconds, to the number of frames that took that
 * long. BaseImpl does nothing and is used below API 24, where remove returns null. Api24Impl
 * attaches one listener to each added activity's window and receives callbacks on a shared
 * background thread. All activities of one aggregator feed the same arrays, and remove returns
 * those arrays themselves, so counts keep growing while other activities stay attached.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsAggregator {
    /**
     * Chosen once by API level in the constructor; every public call delegates to it.
     */
    private final BaseImpl impl;

    public FrameMetricsAggregator() {
        // By default only the total frame duration is collected.
        this(1);
    }

    public FrameMetricsAggregator(int metrics) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.impl = new Api24Impl(metrics);
        } else {
            this.impl = new BaseImpl();
        }
    }

    /**
     * Starts collecting frame metrics for the given {@link Activity}.
     *
     * @param activity The {@link Activity} to enable metrics for.
     */
    public void add(Activity activity) {
        impl.add(activity);
    }

    /**
     * Stops collecting frame metrics for the given {@link Activity} and returns
     * the collected durations, or null before API 24.
     *
     * @param activity The {@link Activity} to stop metrics collection for.
     */
    public SparseIntArray[] remove(Activity activity) {
        return impl.remove(activity);
    }

    private static class BaseImpl {
        public void add(Activity activity) {
        }

        public SparseIntArray[] remove(Activity activity) {
            return null;
        }
    }

    private static class Api24Impl extends BaseImpl {
        /**
         * Nine slots, one per metric bit 0 to 8. A slot stays null until add runs with its bit
         * enabled.
         */
        SparseIntArray[] mDurations = new SparseIntArray[9];
        /**
         * Static, so all aggregator instances share one background thread and its handler, created
         * on the first add.
         */
        private static HandlerThread sMetricsThread;
        private static Handler sMetricsHandler;
        /**
         * Weak references do not keep the tracked activities reachable.
         */
        private final ArrayList<WeakReference<Activity>> mActivities = new ArrayList<>();
        Window.OnFrameMetricsAvailableListener mListener;
        int mEnabledMetrics;

        Api24Impl(int metrics) {
            mEnabledMetrics = metrics;
            // Bit i of mEnabledMetrics enables recording into mDurations[i].
            mListener =
                    new Window.OnFrameMetricsAvailableListener() {
                        @Override
                        public void onFrameMetricsAvailable(Window window,
                                                            FrameMetrics frameMetrics,
                                                            int dropCountSinceLastInvocation) {
                            // Each bit has a fixed slot: 0x20 fills slot 5 and 0x40 fills slot 6.
                            // The order of the checks below does not change where values land.
                            if ((mEnabledMetrics & 1) != 0) {
                                recordDuration(
                                        mDurations[0],
                                        frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                            }
                            if ((mEnabledMetrics & 2) != 0) {
                                recordDuration(
                                        mDurations[1],
                                        frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                            }
                            if ((mEnabledMetrics & 4) != 0) {
                                recordDuration(
                                        mDurations[2],
                                        frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                            }
                            if ((mEnabledMetrics & 8) != 0) {
                                recordDuration(
                                        mDurations[3],
                                        frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                            }
                            if ((mEnabledMetrics & 0x10) != 0) {
                                recordDuration(
                                        mDurations[4],
                                        frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                            }
                            if ((mEnabledMetrics & 0x40) != 0) {
                                recordDuration(
                                        mDurations[6],
                                        frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                            }
                            if ((mEnabledMetrics & 0x20) != 0) {
                                recordDuration(
                                        mDurations[5],
                                        frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                            }
                            if ((mEnabledMetrics & 0x80) != 0) {
                                recordDuration(
                                        mDurations[7],
                                        frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                            }
                            if ((mEnabledMetrics & 0x100) != 0) {
                                recordDuration(
                                        mDurations[8],
                                        frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                            }
                        }
                    };
        }

        @Override
        public void add(Activity activity){
            // Created once, then reused by every later add from any instance.
            if (sMetricsThread == null) {
                sMetricsThread = new HandlerThread("FrameMetricsAggregator");
                sMetricsThread.start();

                sMetricsHandler = new Handler(sMetricsThread.getLooper());
            }
            // Arrays are allocated here, not in the constructor. Example: metrics 0x9 creates
            // slots 0 and 3 only, and the other slots stay null, so recordDuration skips them.
            for (int i = 0; i <= 8; i++) {
                if (mDurations[i] == null && (mEnabledMetrics & (1 << i)) != 0) {
                    mDurations[i] = new SparseIntArray();
                }
            }
            // Callbacks run on the shared handler's thread, not the UI thread.
            activity.getWindow().addOnFrameMetricsAvailableListener(mListener, sMetricsHandler);
            mActivities.add(new WeakReference<Activity>(activity));
        }

        @Override
        public SparseIntArray[] remove(Activity activity){
            for (WeakReference<Activity> reference : mActivities) {
                // Matches by identity. The loop breaks right after removal, so the for-each
                // iterator never moves on over the changed list, which would throw
                // ConcurrentModificationException.
                if (reference.get() == activity){
                    mActivities.remove(reference);
                    break;
                }
            }
            // The listener is detached even when the activity was not in the list.
            activity.getWindow().removeOnFrameMetricsAvailableListener(mListener);
            // A caller holding this result sees later increments from activities that are still
            // attached.
            return mDurations;
        }

        /**
         * value is in nanoseconds, as FrameMetrics reports it. A null array means the metric is
         * disabled, and nothing is recorded.
         */
        void recordDuration(SparseIntArray durations, long value) {
            if (durations != null) {
                // Round to the nearest ms.
                int key = (int) ((value + 500000L) / 1000000L);

                // Negative values are not counted.
                if (value >= 0) {
                    // get returns 0 for an absent key, so the first frame of a given duration
                    // stores 1.
                    durations.put(key, durations.get(key) + 1);
                }
            }
        }
    }
}
