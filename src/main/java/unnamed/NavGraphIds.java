package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class NavGraphIds {
    public static final int liveness_graph = R.navigation.liveness_graph;

    private NavGraphIds() {
    }
}
