/*
 * Static lookup helpers with six names, all forwarding the same two arguments to
 * ViewBindings.findChildViewById, so any of them gives the same result for the same root and id.
 * The result is null when no view below the root carries the id. The type T is taken from the
 * caller's assignment without a check, so a wrong target type fails with ClassCastException at the
 * caller. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the generated view bindings: a child (at any depth) of a root view by its R.id.
 */
public final class ViewFinder {

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Private, so the class serves only as a holder for its static methods.
     */
    private ViewFinder() {
    }
}
