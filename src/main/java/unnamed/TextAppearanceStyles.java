package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TextAppearanceStyles {
    public static final int disabledButton = R.style.disabled_button;
    public static final int enabledButton = R.style.enabled_button;
    public static final int optionRadioButton = R.style.option_radio_button;
    public static final int responseTitle = R.style.response_title;
    public static final int submitButton = R.style.submit_button;

    private TextAppearanceStyles() {
    }
}
