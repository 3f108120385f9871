package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ProductDrawableRes {
    public static final int ic_default_product = R.drawable.ic_default_product;

    private ProductDrawableRes() {
    }
}
