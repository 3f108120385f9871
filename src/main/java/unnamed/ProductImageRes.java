package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ProductImageRes {
    public static final int placeholder_image = R.drawable.placeholder_image;

    private ProductImageRes() {
    }
}
