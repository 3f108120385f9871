package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class AppStrings {
    public static final int loadingFinishedSubtitle = R.string.loading_finished_subtitle;
    public static final int loadingFinishedTitle = R.string.loading_finished_title;
    public static final int loadingSubtitle = R.string.loading_subtitle;
    public static final int loadingTitle = R.string.loading_title;

    private AppStrings() {
    }
}
