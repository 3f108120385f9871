package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class PerformanceColors {
    public static final int metricIconTint = R.color.metric_icon_tint;

    private PerformanceColors() {
    }
}
