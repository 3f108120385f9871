package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * TransitionAlphaViewUtils provides view-specific alpha operations using transitionAlpha where
 * it is available, falling back to the plain alpha otherwise.
 */
class TransitionAlphaViewUtils extends krb {

    private static boolean sTransitionAlphaSupported = true;

    @SuppressLint("NewApi")
    @Override
    public float c(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError error) {
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void f(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError error) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public void a(View view) {
        // Nothing to do
    }

    @Override
    public void d(View view) {
        // Nothing to do
    }
}
