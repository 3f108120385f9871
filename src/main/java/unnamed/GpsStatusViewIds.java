package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class GpsStatusViewIds {
    public static final int cardView = R.id.cardView;
    public static final int toolbar = R.id.toolbar;

    private GpsStatusViewIds() {
    }
}
