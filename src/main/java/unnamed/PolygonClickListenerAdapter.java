/*
 * Forwards marker callbacks to a MarkerListener, wrapping each MarkerDelegate in a new Marker per
 * call.
 */
package unnamed;

final class PolygonClickListenerAdapter extends MarkerCallbackStub {
    private final GoogleMap.MarkerListener listener;

    PolygonClickListenerAdapter(GoogleMap map, GoogleMap.MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMarkerCallback(MarkerDelegate polygon) {
        listener.onMarkerEvent(new Marker(polygon));
    }
}
