package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class ViewOverlayWrapper extends ViewOverlayFallback implements OverlayViewHost {

    ViewOverlayWrapper(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    static ViewOverlayWrapper obtain(ViewGroup hostView) {
        return (ViewOverlayWrapper) ViewOverlayFallback.createFor(hostView);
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
