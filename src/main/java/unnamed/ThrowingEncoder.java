/*
 * Firebase encoder fallback that always fails, throwing EncodingException that names the object's
 * canonical class. One shared INSTANCE is exposed, and the private constructor prevents other
 * instances.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements com.google.firebase.encoders.b {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void a(final Object obj, final Object obj2) {
        final com.google.firebase.encoders.c context = (com.google.firebase.encoders.c) obj2;
        final int e = com.google.android.gms.internal.mlkit_vision_common.f.e;
        // getCanonicalName returns null for anonymous and local classes, and String.valueOf then
        // yields "null" instead of throwing.
        final String value = String.valueOf(obj.getClass().getCanonicalName());
        String concat;
        if (value.length() != 0) {
            concat = "Couldn't find encoder for type ".concat(value);
        } else {
            concat = new String("Couldn't find encoder for type ");
        }
        throw new EncodingException(concat);
    }

    private ThrowingEncoder() {
    }

}
