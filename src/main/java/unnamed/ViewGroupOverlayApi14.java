/*
 * Gives a ViewGroup an overlay through the OverlayViewHost interface by adding and removing views
 * on the overlay inherited from ViewOverlayFallback. obtain casts whatever
 * ViewOverlayFallback.createFor returns for the host to this type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class ViewGroupOverlayApi14 extends ViewOverlayFallback implements OverlayViewHost {

    ViewGroupOverlayApi14(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    static ViewGroupOverlayApi14 obtain(ViewGroup hostView) {
        // Throws ClassCastException if createFor returns a ViewOverlayFallback that is not this
        // type.
        return (ViewGroupOverlayApi14) ViewOverlayFallback.createFor(hostView);
    }

    @Override
    public void add(View view) {
        overlay.add(view);
    }

    @Override
    public void remove(View view) {
        overlay.remove(view);
    }

}
