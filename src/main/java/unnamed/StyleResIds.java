package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class StyleResIds {
    public static final int diamondTextAppearance = R.style.diamond_text_appearance;

    private StyleResIds() {
    }
}
