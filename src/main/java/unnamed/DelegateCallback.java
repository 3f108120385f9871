/*
 * Adapts a delegate-ready callback to a polyline click listener: each ready delegate is wrapped in
 * a new Polyline and passed to the listener. The GoogleMap argument is not kept.
 */
package unnamed;

final class DelegateCallback extends CallbackBase {
    private final GoogleMap.OnPolylineClickListener listener;

    DelegateCallback(GoogleMap googleMap, GoogleMap.OnPolylineClickListener onPolylineClickListener) {
        this.listener = onPolylineClickListener;
    }

    @Override
    public final void onDelegateReady(PolylineDelegate polylineDelegate) {
        this.listener.onPolylineClick(new Polyline(polylineDelegate));
    }
}
