package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LivenessDrawables {
    public static final int firstScreenIconBackground = R.drawable.first_screen_icon_background;
    public static final int firstScreenPrimaryIcon = R.drawable.first_screen_primary_icon;
    public static final int firstScreenSecondaryIcon = R.drawable.first_screen_secondary_icon;
    public static final int iconBackground = R.drawable.icon_background;
    public static final int primaryIcon = R.drawable.primary_icon;
    public static final int secondaryIcon = R.drawable.secondary_icon;

    private LivenessDrawables() {
    }
}
