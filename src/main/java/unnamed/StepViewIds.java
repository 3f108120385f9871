package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class StepViewIds {
    public static final int animation = R.id.animation;
    public static final int badge = R.id.badge;
    public static final int container = R.id.container;
    public static final int counterText = R.id.counter_text;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int progress = R.id.progress;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;

    private StepViewIds() {
    }
}
