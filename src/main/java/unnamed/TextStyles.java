package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TextStyles {
    public static final int chipOption = R.style.chip_option;

    private TextStyles() {
    }
}
