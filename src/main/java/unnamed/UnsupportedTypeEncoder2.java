/*
 * Shared stateless object whose method a always throws EncodingException naming the canonical
 * class of the value it receives, so any value handed to it fails.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder2 implements com.google.firebase.encoders.b {
    public static final UnsupportedTypeEncoder2 INSTANCE = new UnsupportedTypeEncoder2();

    @Override
    public final void a(Object o, Object context) {
        com.google.firebase.encoders.c encoderContext = (com.google.firebase.encoders.c) context;
        int n = com.google.android.gms.internal.mlkit_vision_face_bundled.b0.e;
        // String.valueOf turns a null canonical name, as for anonymous classes, into the text
        // null.
        String typeName = String.valueOf(o.getClass().getCanonicalName());
        throw new EncodingException(typeName.length() != 0
                ? "Couldn't find encoder for type ".concat(typeName) : new String("Couldn't find encoder for type "));
    }

    private UnsupportedTypeEncoder2() {}
}
