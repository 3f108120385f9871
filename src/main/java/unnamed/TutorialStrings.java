package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TutorialStrings {
    public static final int descriptionFirstScreen = R.string.description_first_screen;
    public static final int descriptionSecondScreen = R.string.description_second_screen;
    public static final int detailFirstScreen = R.string.detail_first_screen;
    public static final int detailSecondScreen = R.string.detail_second_screen;
    public static final int footerFirstScreen = R.string.footer_first_screen;
    public static final int footerSecondScreen = R.string.footer_second_screen;
    public static final int subtitleFirstScreen = R.string.subtitle_first_screen;
    public static final int subtitleSecondScreen = R.string.subtitle_second_screen;

    private TutorialStrings() {
    }
}
