package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class CommonColors {
    public static final int iconTint = R.color.icon_tint;
    public static final int linkText = R.color.link_text;

    private CommonColors() {
    }
}
