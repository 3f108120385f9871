/*
 * Holds one map annotation as a typed geometry plus a JSON properties object, with its numeric id
 * written into those properties at construction so that getId reads it back from the same object.
 * Subclasses supply the type name, the geometry built from a screen point during a drag, and
 * release. Equality and hashing combine properties, geometry and the draggable flag, so two
 * annotations of one class with equal JSON, geometry and flag compare equal.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public abstract class Annotation3<T extends Geometry> {

    protected JsonObject properties;
    protected T geometry;
    private boolean draggable;

    Annotation3(long id, JsonObject properties, T geometry) {
        this.properties = properties;
        // The id is kept nowhere else, so getId depends on this entry staying in properties.
        this.properties.addProperty("", id);
        this.geometry = geometry;
    }

    JsonObject getProperties() {
        return properties;
    }

    public long getId() {
        return properties.get("").getAsLong();
    }

    public T getGeometry() {
        // Callers never receive null here; a null constructor argument or setGeometry(null) makes
        // this throw instead.
        if (geometry == null) {
            throw new IllegalStateException();
        }
        return geometry;
    }

    abstract String getType();

    abstract Geometry createGeometry(com.mapbox.mapboxsdk.maps.s mapboxMap, DragPositionTracker dragPositionTracker,
                                     float x, float y);

    abstract void release();

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void addCustomData(JsonElement customData){
        // Stored under its own key beside the id, so a second call replaces the earlier custom
        // data.
        properties.add("custom_data", customData);
    }

    public void setGeometry(T geometry) {
        this.geometry = geometry;
    }

    @Override
    public String toString() {
        return getType() + "{"
                + "geometry=" + geometry
                + ", properties=" + properties
                + ", isDraggable=" + draggable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Annotation3<?> that = (Annotation3<?>) o;

        if (draggable != that.draggable) {
            return false;
        }

        if (!properties.equals(that.properties)) {
            return false;
        }

        return geometry.equals(that.geometry);
    }

    @Override
    public int hashCode() {
        int result = properties.hashCode();
        result = 31 * result + geometry.hashCode();
        result = 31 * result + (draggable ? 1 : 0);
        return result;
    }
}
