package unnamed;

/**
 * Animations the identity views play.
 */
public final class AppAnimations {
    public static final int fadeIn = android.R.anim.fade_in;

    private AppAnimations() {
    }
}
