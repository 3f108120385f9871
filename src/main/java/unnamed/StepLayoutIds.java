package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class StepLayoutIds {
    public static final int productsStep = R.layout.products_step;

    private StepLayoutIds() {
    }
}
