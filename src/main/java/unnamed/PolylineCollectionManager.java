package unnamed;

import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Creates and handles the polylines drawn on a map.
 */
public class PolylineCollectionManager extends PolylineCollectionBase<MarkerHandle, PolylineCollectionManager.PolylineItem> implements nu3.l {

    /**
     * @param map The map the polylines are drawn on.
     */
    public PolylineCollectionManager(nu3 map) {
        super(map);
    }

    @Override
    public void h(MarkerHandle polyline) {
        // A click on a polyline that is in no group, or in a group without a listener, is ignored.
        PolylineItem item = objectGroups.get(polyline);

        if (item == null || item.listener == null) {
            return;
        }

        item.listener.h(polyline);
    }

    // Hands this manager to the map as its polyline click listener.
    @Override
    void release() {
        // Skipped when there is no map.
        if (map != null) {
            map.z(this);
        }
    }

    @Override
    public PolylineItem createItem() {
        return new PolylineItem();
    }

    /**
     * Removes the polyline instance.
     *
     * @param polyline The polyline instance.
     */
    @Override
    protected void releaseItem(MarkerHandle polyline) {
        polyline.remove();
    }

    public class PolylineItem extends PolylineCollectionBase.Group {

        private nu3.l listener;

        /**
         * Adds a new polyline instance from the given PolylineOptions
         * to the group of polylines.
         *
         * @param options The PolylineOptions.
         * @return The polyline instance.
         */
        public MarkerHandle addPolyline(PolylineOptions options) {
            // The polyline is first created on the map, then tracked by this group.
            MarkerHandle polyline = PolylineCollectionManager.this.map.c(options);
            super.add(polyline);
            return polyline;
        }

        /**
         * Removes an existing polyline from the group.
         *
         * @param polyline The polyline instance as a {@link MarkerHandle}.
         */
        public boolean removePolyline(MarkerHandle polyline) {
            // Returns whatever the group's remove reports.
            return super.remove(polyline);
        }

        /**
         * Sets the listener that receives clicks on polylines of this group.
         *
         * @param listener the listener, or null to ignore clicks
         */
        public void setOnPolylineClickListener(nu3.l listener) {
            this.listener = listener;
        }
    }
}
