package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A {@link ViewTransition} that fades from the {@link Drawable} currently
 * shown by the adapter, or a transparent {@link Drawable} if there is none,
 * to the final resource.
 */
public class CrossFadeTransition implements ViewTransition<Drawable> {

    private final int durationMillis;
    private final boolean crossFadeEnabled;

    public CrossFadeTransition(int durationMillis, boolean crossFadeEnabled) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable result, ViewTransition.ViewAdapter viewAdapter) {
        Drawable current = viewAdapter.getCurrentDrawable();
        if (current == null) {
            // A transparent layer stands in when nothing is shown yet, so the two-layer drawable
            // always has a start layer.
            current = new ColorDrawable(0);
        }

        TransitionDrawable drawable = new TransitionDrawable(new Drawable[] { current, result });
        // When cross-fade is disabled, the first layer stays opaque and the result fades in over
        // it.
        drawable.setCrossFadeEnabled(crossFadeEnabled);
        drawable.startTransition(durationMillis);

        viewAdapter.setDrawable(drawable);

        // Always returns true, because the adapter's drawable is replaced in every case.
        return true;
    }
}
