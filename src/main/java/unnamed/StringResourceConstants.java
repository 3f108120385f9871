package unnamed;

/**
 * Compile-time constant; callers inline it, so changing it means recompiling them.
 */
public final class StringResourceConstants {
    public static final int errorMessageId = 2131956431;
}
