package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class IconResourceIds {
    public static final int cashIcon = R.drawable.cash_icon;
    public static final int defaultIcon = R.drawable.default_icon;
    public static final int favorIcon = R.drawable.favor_icon;
    public static final int payIcon = R.drawable.pay_icon;
    public static final int primaryIcon = R.drawable.primary_icon;
    public static final int restaurantsIcon = R.drawable.restaurants_icon;
    public static final int samplingIcon = R.drawable.sampling_icon;
    public static final int turboIcon = R.drawable.turbo_icon;

    private IconResourceIds() {
    }
}
