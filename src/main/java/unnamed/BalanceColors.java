package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class BalanceColors {
    public static final int DEBT_DEFAULT = R.color.debt_default;
    public static final int DEBT_OVER_CASH_LIMIT = R.color.debt_over_cash_limit;
    public static final int DEBT_OVER_NO_ORDERS_LIMIT = R.color.debt_over_no_orders_limit;
    public static final int PROGRESS_CASH_LIMIT = R.drawable.progress_cash_limit;
    public static final int PROGRESS_NO_ORDERS_LIMIT = R.drawable.progress_no_orders_limit;

    private BalanceColors() {
    }
}
