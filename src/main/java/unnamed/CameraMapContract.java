/*
 * Extends ej with a camera-move callback and a readiness query.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraMapContract<T extends MarkerItem> extends ej<T> {

    void onCameraMove(CameraPosition cameraPosition);
    boolean isReady();

}
