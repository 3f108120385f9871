/*
 * Lets the user drag draggable map features. A touch listener on the map view passes every event
 * to a gesture detector. The detector's callbacks select a feature when a gesture begins, move it
 * on each update and release it when the gesture ends. The selected feature and its layer are
 * shared between those callbacks, and each layer's DragListener2 list is told when a drag starts,
 * moves and ends. One dispatcher is kept per map view and map pair through getInstance, and
 * removing the last layer discards it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.mapbox.geojson.Geometry;

import java.util.ArrayList;
import java.util.List;

final class MapGestureDispatcher {
    /**
     * Scroll offsets and measured size of the map view, captured when the dispatcher is built.
     * Drag positions are shifted by the origin and checked against the size, so later scrolling or
     * resizing does not change these values.
     */
    private final int originX;
    private final int originY;
    private final int viewWidth;
    private final int viewHeight;
    private com.mapbox.mapboxsdk.maps.j mapView;
    private com.mapbox.mapboxsdk.maps.k mapboxMap;

    private List<FeatureLayer> layers = new ArrayList<>();

    /**
     * Non-null only between a successful selectFeature and the next deselectFeature; selectedLayer
     * is always set and cleared together with it.
     */
    private Annotation3 selectedFeature;
    private FeatureLayer selectedLayer;

    private static MapGestureDispatcher instance;

    /**
     * Maps the detector callbacks onto the drag lifecycle: begin tries to pick a feature, each
     * rotate update drags it, and end releases it.
     */
    private class DetectorListener implements RotationGestureDetector.RotationListener {
        @Override
        public boolean onRotationBegin(RotationGestureDetector detector) {
            return handleTap(detector);
        }

        @Override
        public boolean onRotate(RotationGestureDetector detector, float degrees, float velocity) {
            return handleDrag(detector);
        }

        @Override
        public void onRotationEnd(RotationGestureDetector detector, float velocityX,
                                  float velocityY) {
            cancelGesture();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    MapGestureDispatcher(com.mapbox.mapboxsdk.maps.j mapView, com.mapbox.mapboxsdk.maps.k mapboxMap) {
        this(mapView, mapboxMap,
                new MapGestureDetector(mapView.getContext(), false),
                mapView.getScrollX(), mapView.getScrollY(),
                mapView.getMeasuredWidth(), mapView.getMeasuredHeight());
    }

    private static void clearInstance() {
        if (instance != null) {
            instance.mapView = null;
            instance.mapboxMap = null;
            instance = null;
        }
    }

    public static MapGestureDispatcher getInstance(com.mapbox.mapboxsdk.maps.j mapView,
                                                   com.mapbox.mapboxsdk.maps.k mapboxMap) {
        // Builds a new dispatcher, which installs a new touch listener, whenever the cached one
        // belongs to a different map view or map; the check compares identity, not equals.
        if (instance == null || instance.mapView != mapView || instance.mapboxMap != mapboxMap) {
            instance = new MapGestureDispatcher(mapView, mapboxMap);
        }
        return instance;
    }

    public MapGestureDispatcher(com.mapbox.mapboxsdk.maps.j mapView, com.mapbox.mapboxsdk.maps.k mapboxMap,
                                MapGestureDetector gestureDetector, int originX, int originY,
                                int width, int height) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.originX = originX;
        this.originY = originY;
        this.viewWidth = width;
        this.viewHeight = height;

        gestureDetector.addListener(new DetectorListener());
        // Replaces any touch listener already set on the map view. Returning true consumes the
        // event so the map does not also handle it. That happens whenever a feature was selected
        // before or after the event, which covers the event that ends a drag.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Annotation3 wasFeatureSelected = selectedFeature;
                gestureDetector.onTouchEvent(motionEvent);
                return selectedFeature != null || wasFeatureSelected != null;
            }
        });
    }

    void addLayer(FeatureLayer layer) {
        layers.add(layer);
    }

    boolean handleDrag(RotationGestureDetector detector) {
        if (selectedFeature != null) {
            // A second finger, or a feature that is no longer draggable, ends the drag at once;
            // returning true still reports the event as handled.
            if ((detector.getPointerCount() > 1) || !selectedFeature.isDraggable()) {
                deselectFeature(selectedFeature, selectedLayer);
                return true;
            }
        }

        if (selectedFeature != null) {
            DragPositionTracker dragPosition = detector.getPointerAt(0);
            // Converts to view-relative coordinates. For example, with originX 0 and viewWidth
            // 1080, a pointer at x 1100 gives 1100 > 1080, which ends the drag.
            float xPos = dragPosition.getCurrentX() - originX;
            float yPos = dragPosition.getCurrentY() - originY;
            PointF currentPosition = new PointF(xPos, yPos);
            if (currentPosition.x < 0 || currentPosition.y < 0 ||
                    currentPosition.x > viewWidth || currentPosition.y > viewHeight) {
                deselectFeature(selectedFeature, selectedLayer);
                return true;
            }

            Geometry geometry =
                    selectedFeature.createGeometry(mapboxMap.r(), dragPosition, originX, originY);

            // A null geometry leaves the feature where it was and returns false without notifying
            // listeners, but the feature stays selected.
            if (geometry != null) {
                selectedFeature.setGeometry(geometry);
                // The layer is refreshed after setGeometry and before listeners hear onDrag, so
                // each listener sees the feature with its new geometry.
                selectedLayer.refresh();

                for (DragListener2 listener : selectedLayer.getListeners()) {
                    listener.onDrag(selectedFeature);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    boolean handleTap(RotationGestureDetector detector) {
        // Tries layers in the order they were added. The first draggable feature under a single
        // pointer is selected; a non-draggable hit is skipped so a later layer can still match. A
        // start with more than one pointer selects nothing.
        for (FeatureLayer layer : layers) {
            if (detector.getPointerCount() == 1) {
                Annotation3 feature = layer.queryFeature(detector.getPoint());
                if (feature != null && selectFeature(feature, layer)) {
                    return true;
                }
            }
        }
        return false;
    }

    void cancelGesture() {
        deselectFeature(selectedFeature, selectedLayer);
    }

    void clearSelection() {
        deselectFeature(selectedFeature, selectedLayer);
    }

    /**
     * When the last layer is removed, clearInstance drops the cached dispatcher so the next
     * getInstance builds a fresh one.
     */
    void removeLayer(FeatureLayer layer) {
        layers.remove(layer);
        if (layers.isEmpty()) {
            clearInstance();
        }
    }

    boolean selectFeature(Annotation3 feature, FeatureLayer layer) {
        // onDragStart runs before the selection is stored; a non-draggable feature is neither
        // announced nor selected.
        if (feature.isDraggable()) {
            for (DragListener2 listener : layer.getListeners()) {
                listener.onDragStart(feature);
            }
            selectedFeature = feature;
            selectedLayer = layer;
            return true;
        }
        return false;
    }

    /**
     * Listeners hear onDragEnd only when both feature and layer are set. The selection is cleared
     * in every case, so a call with nothing selected only resets the two fields.
     */
    void deselectFeature(Annotation3 feature, FeatureLayer layer) {
        if (feature != null && layer != null) {
            for (DragListener2 listener : layer.getListeners()) {
                listener.onDragEnd(feature);
            }
        }
        selectedFeature = null;
        selectedLayer = null;
    }
}
