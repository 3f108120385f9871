package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ListDimens {
    public static final int cardMargin = R.dimen.card_margin;
    public static final int videoCardMargin = R.dimen.video_card_margin;

    private ListDimens() {
    }
}
