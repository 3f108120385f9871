/*
 * Stores float values per object and per property, as vectors indexed by position. getValue
 * returns NaN whenever the object, the property or the index is absent, and setValue creates or
 * grows the vector to fit the index.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class ObjectFloatCache {

    //obj -> property -> vector
    HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public float getValue(Object obj, String property, int vectorIndex) {
        if (!values.containsKey(obj)) return Float.NaN;
        HashMap<String, float[]> val = values.get(obj);
        if (val == null) return Float.NaN;
        if (val.containsKey(property)) {
            float[] t = val.get(property);
            if (t == null) return Float.NaN;
            // An index past the end of the vector reads as missing, not as zero.
            if (t.length > vectorIndex) return t[vectorIndex];
            else return Float.NaN;
        }
        return Float.NaN;
    }

    public void setValue(Object obj, String property, int vectorIndex, float px) {
        if (!values.containsKey(obj)) {
            HashMap<String, float[]> val = new HashMap<>();
            // A new vector is sized to the index plus one, so earlier slots start at 0: setting
            // index 2 gives [0, 0, px].
            float[] vector = new float[vectorIndex + 1];
            vector[vectorIndex] = px;
            val.put(property, vector);
            values.put(obj, val);
            return;
        }
        HashMap<String, float[]> val = values.get(obj);
        if (val == null) val = new HashMap<>();
        if (!val.containsKey(property)) {
            float[] vector = new float[vectorIndex + 1];
            vector[vectorIndex] = px;
            val.put(property, vector);
            values.put(obj, val);
            return;
        } else {
            float[] vector = val.get(property);
            if (vector == null) vector = new float[0];

            if (vector.length <= vectorIndex) {
                // Growing keeps existing entries and fills the gap with zeros, so lower indexes
                // that were never set then read as 0, not NaN.
                vector = Arrays.copyOf(vector, vectorIndex + 1);
            }

            vector[vectorIndex] = px;
            val.put(property, vector);
        }
    }
}
