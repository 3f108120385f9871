package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class PerformanceStrings {
    public static final int hexagonCurrentLevel = R.string.hexagon_current_level;

    private PerformanceStrings() {
    }
}
