package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ItemViewIds {
    public static final int image = R.id.image;
    public static final int label = R.id.label;

    private ItemViewIds() {
    }
}
