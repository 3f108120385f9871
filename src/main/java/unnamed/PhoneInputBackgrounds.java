package unnamed;

/**
 * Backgrounds of the registry phone input, with and without focus; each one is the app's R id.
 */
public final class PhoneInputBackgrounds {
    public static final int focused = R.drawable.background_phone_input_focused;
    public static final int unfocused = R.drawable.background_phone_input_unfocused;

    private PhoneInputBackgrounds() {
    }
}
