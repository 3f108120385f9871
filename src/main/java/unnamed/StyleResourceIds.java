package unnamed;

/**
 * Compile-time constants that are inlined into readers. Recompile every user after changing a
 * value.
 */
public final class StyleResourceIds {
    public static final int firstResId = 2132017828;
    public static final int secondResId = 2132018272;
    public static final int thirdResId = 2132018505;
    public static final int fourthResId = 2132018508;
}
