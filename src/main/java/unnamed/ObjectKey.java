/*
 * Key wrapping one non-null object: equality and hash code follow the wrapped object, and the
 * digest takes the bytes of its toString in CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey
implements Key {
    private final Object object;

    public ObjectKey(Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two keys whose objects give the same toString feed the same digest bytes, even when
        // equals says they differ.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ObjectKey)) {
            return false;
        }
        ObjectKey objectKey = (ObjectKey)object;
        return this.object.equals(objectKey.object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + String.valueOf(this.object) + "}";
    }
}
