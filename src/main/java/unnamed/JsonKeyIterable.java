/*
 * Adapts a JSONObject so its keys can be walked with a for-each loop; each call to iterator()
 * returns the object's own keys() iterator.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public final class JsonKeyIterable implements Iterable {
    public final JSONObject json;
    
    @Override
    public final Iterator iterator() {
        JSONObject json = this.json;
        // The value is not used.
        long marker = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.f7.m;

        return json.keys();
    }
    
    public JsonKeyIterable(JSONObject json) {
        this.json = json;
    }
}
