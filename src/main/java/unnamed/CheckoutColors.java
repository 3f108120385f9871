package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class CheckoutColors {
    public static final int card_foreground = R.color.card_foreground;
    public static final int default_card = R.string.default_card;
    public static final int dispersion_highlight = R.color.dispersion_highlight;
    public static final int secondary_text = R.color.secondary_text;

    private CheckoutColors() {
    }
}
