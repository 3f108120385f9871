/*
 * Forwards each camera-idle event to the MapWrapper.CameraIdleListener it was built with.
 */
package unnamed;

final class DelegatingCallback extends CameraIdleListenerStub {
    private final MapWrapper.CameraIdleListener delegate;
    DelegatingCallback(MapWrapper map, MapWrapper.CameraIdleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCameraIdle() {
        this.delegate.onCameraIdle();
    }
}
