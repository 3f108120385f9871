/*
 * Plain int constants, one for each view id, each copied from R.id when the class is initialized,
 * so code can read view ids through these names.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class WidgetViewIds {
    /**
     * Each name keeps the case style of the id it copies: footerText comes from R.id.footerText,
     * while firstText comes from R.id.first_text.
     */
    public static final int arrowView = R.id.arrow_view;
    public static final int end = R.id.end;
    public static final int fifthText = R.id.fifth_text;
    public static final int firstImage = R.id.first_image;
    public static final int firstProgress = R.id.first_progress;
    public static final int firstText = R.id.first_text;
    public static final int footerText = R.id.footerText;
    public static final int fourthText = R.id.fourth_text;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int labelText = R.id.label_text;
    public static final int middle = R.id.middle;
    public static final int primaryText = R.id.primaryText;
    public static final int progressBar = R.id.progressBar;
    public static final int secondImage = R.id.second_image;
    public static final int secondProgress = R.id.second_progress;
    public static final int secondText = R.id.second_text;
    public static final int secondaryText = R.id.secondaryText;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thirdImage = R.id.third_image;
    public static final int thirdText = R.id.third_text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int toggle = R.id.toggle;
    public static final int valueText = R.id.valueText;

    /**
     * The private constructor keeps the class from being instantiated; it holds only the
     * constants.
     */
    private WidgetViewIds() {
    }
}
