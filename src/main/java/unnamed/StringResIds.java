package unnamed;

/**
 * String resource ids referenced as plain integers.
 */
public final class StringResIds {
    public static final int errorTitle = 2131952060;
    public static final int errorMessage = 2131953657;
    public static final int errorAction = 2131953828;
}
