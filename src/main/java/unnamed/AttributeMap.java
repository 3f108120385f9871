/*
 * Stores child AttributeNode values under string names and hands them back cast to whichever
 * subtype the caller asks for. Equality and hashing depend only on the stored entries, so two maps
 * with the same contents compare equal.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzdd;

import java.util.Set;

public final class AttributeMap extends AttributeNode {
    private final zzdd entries = new zzdd();

    public final AttributeMap getAuthToken(String str) {
        // The cast fails if the node stored under this name is not an AttributeMap; getValue does
        // the same for AttributeValue.
        return (AttributeMap) entries.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof AttributeMap)) {
                return false;
            }
            if (!((AttributeMap) obj).entries.equals(entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    public final AttributeValue getValue(String name) {
        return (AttributeValue) entries.get(name);
    }

    public final Set getEntries() {
        return entries.entrySet();
    }

    public final void put(String name, AttributeNode value) {
        entries.put(name, value);
    }
}
