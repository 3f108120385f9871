package unnamed;

import com.google.android.gms.maps.model.PolygonOptions;

/**
 * Groups polygons into collections so that clicks reach only the listener of the collection that
 * owns the polygon.
 */
public class PolygonManager extends PolylineCollectionBase<PolygonSource, PolygonManager.PolygonBuilder>
        implements GoogleMap.OnPolygonClickListener {

    public PolygonManager(GoogleMap map) {
        super(map);
    }

    @Override
    public void onPolygonClick(PolygonSource polygon) {
        // A polygon that is not in any collection, or whose collection has no listener, is
        // ignored.
        PolygonBuilder builder = collectionsByObject.get(polygon);
        if (builder != null && builder.listener != null) {
            builder.listener.onPolygonClick(polygon);
        }
    }

    @Override
    void registerListeners() {
        // Listeners can be registered only once the map reference is available.
        if (this.layoutIds != null) {
            layoutIds.setOnPolygonClickListener(this);
        }
    }

    public PolygonBuilder createPolygon() {
        return new PolygonBuilder();
    }

    @Override
    protected void removeFromMap(PolygonSource polygon) {
        polygon.remove();
    }

    public class PolygonBuilder extends PolylineCollectionBase.ObjectCollection {
        private GoogleMap.OnPolygonClickListener listener;

        public PolygonBuilder() {
            super();
        }

        /**
         * Adds a polygon to the map and to this collection.
         *
         * @param options options of the polygon to add
         * @return the added polygon
         */
        public PolygonSource addPolygon(PolygonOptions options) {
            // The polygon is added to the map first, then recorded in this collection so that its
            // clicks can be routed here.
            PolygonSource polygon = PolygonManager.this.layoutIds.addPolygon(options);
            super.add(polygon);
            return polygon;
        }

        /**
         * Removes a polygon from this collection.
         *
         * @param polygon the polygon to remove
         * @return result of the removal
         */
        public boolean removePolygon(PolygonSource polygon) {
            return super.remove(polygon);
        }

        /**
         * Sets the listener that receives clicks on polygons of this collection.
         *
         * @param listener the listener, or null to ignore clicks
         */
        public void setOnPolygonClickListener(GoogleMap.OnPolygonClickListener listener) {
            this.listener = listener;
        }
    }
}
