package unnamed;

/**
 * Destinations the identity screens navigate their host to; each one is the app's R id.
 */
public final class NavDestinations {
    /** First screen of the active-liveness flow (the head-movement check). */
    public static final int startDestination = R.id.identity_liveness_with_movement_fragment;

    private NavDestinations() {
    }
}
