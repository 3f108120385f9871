package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class PerformanceViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int detailText = R.id.detailText;
    public static final int firstDivider = R.id.firstDivider;
    public static final int metricImage = R.id.metric_image;
    public static final int metricsContainer = R.id.metrics_container;
    public static final int secondDivider = R.id.secondDivider;
    public static final int secondIcon = R.id.secondIcon;
    public static final int thirdIcon = R.id.thirdIcon;
    public static final int titleText = R.id.titleText;

    private PerformanceViewIds() {
    }
}
