package unnamed;

/**
 * Text appearances for the decimal part of amounts: in a currency amount and in a plain decimal
 * (rates, multiplier values).
 */
public final class AmountFormats {
    public static final int currency = R.style.earnings_amount;
    public static final int decimal = R.style.earnings_amount_decimal;

    private AmountFormats() {}
}
