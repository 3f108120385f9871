/*
 * Callback interface that receives a PointF through onPoint.
 */
package unnamed;

import android.graphics.PointF;

public interface PointListener {

    void onPoint(PointF latLng);
}
