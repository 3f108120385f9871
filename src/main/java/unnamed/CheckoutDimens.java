package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class CheckoutDimens {
    public static final int card_corner_radius = R.dimen.card_corner_radius;
    public static final int card_title_text_size = R.dimen.card_title_text_size;
    public static final int card_value_text_size = R.dimen.card_value_text_size;
    public static final int dispersion_text_size = R.dimen.dispersion_text_size;

    private CheckoutDimens() {
    }
}
