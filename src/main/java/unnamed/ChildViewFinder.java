package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the generated view bindings: a child (at any depth) of a root view by its R.id.
 */
public final class ChildViewFinder {

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    private ChildViewFinder() {
    }
}
