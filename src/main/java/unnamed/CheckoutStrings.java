/*
 * Exposes nine string resource ids as int constants under their own names, each one copied from
 * R.string. Code can read them through this one holder. The private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class CheckoutStrings {
    public static final int checkout_credit_card_issuing_bank = R.string.checkout_credit_card_issuing_bank;
    public static final int checkout_credit_card_number = R.string.checkout_credit_card_number;
    public static final int dispersion_card_label = R.string.dispersion_card_label;
    public static final int dispersion_card_label_unknown_card = R.string.dispersion_card_label_unknown_card;
    public static final int dispersion_deposit_confirmation = R.string.dispersion_deposit_confirmation;
    public static final int dispersion_status = R.string.dispersion_status;
    public static final int dispersion_status_detail = R.string.dispersion_status_detail;
    public static final int dispersion_status_detail_unknown_card = R.string.dispersion_status_detail_unknown_card;
    public static final int dispersion_unknown_card_name = R.string.dispersion_unknown_card_name;

    /**
     * Private because the class only holds constants.
     */
    private CheckoutStrings() {
    }
}
