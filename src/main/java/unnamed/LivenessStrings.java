package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LivenessStrings {
    public static final int firstScreenSubtitle = R.string.first_screen_subtitle;
    public static final int firstScreenTitle = R.string.first_screen_title;
    public static final int leftInstructions = R.string.left_instructions;
    public static final int livenessInstructions = R.string.liveness_instructions;
    public static final int rightInstructions = R.string.right_instructions;
    public static final int subtitle = R.string.subtitle;
    public static final int title = R.string.title;

    private LivenessStrings() {
    }
}
