package unnamed;

/**
 * Font resource ids by weight, under the names the code reads them by; each one is the app's R id.
 */
public final class FontWeightResources {
    public static final int BOLD = R.font.poppins_semibold;
    public static final int DEFAULT = R.font.poppins_regular;

    private FontWeightResources() {
    }
}
