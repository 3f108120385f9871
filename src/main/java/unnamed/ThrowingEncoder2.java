/*
 * Fallback encoder that always fails, throwing an EncodingException naming the value's canonical
 * class; one shared INSTANCE serves all callers since it keeps no state.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder2 implements com.google.firebase.encoders.b {
  public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

  private ThrowingEncoder2() {}

  @Override
  public final void a(Object value, Object encoderContext) {
    com.google.firebase.encoders.c context = (com.google.firebase.encoders.c) encoderContext;
    int ignored = com.google.android.gms.internal.mlkit_vision_object_detection_bundled.g0.e;
    // For anonymous classes getCanonicalName is null, which String.valueOf turns into the text
    // null.
    String typeName = String.valueOf(value.getClass().getCanonicalName());
    throw new EncodingException(
        typeName.length() != 0 ? "Couldn't find encoder for type ".concat(typeName) : new String("Couldn't find encoder for type "));
  }
}
