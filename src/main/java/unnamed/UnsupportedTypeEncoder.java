/*
 * Singleton fallback encoder whose a method always throws an EncodingException that names the
 * object's canonical class name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements com.google.firebase.encoders.b
{
	public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

	private UnsupportedTypeEncoder()
	{
	}

	@Override
	public final void a(Object object, Object field)
	{
		int unused      = com.google.android.gms.internal.mlkit_vision_barcode.w0.e;
		// getCanonicalName is null for anonymous and local classes, which String.valueOf turns
		// into "null". A null object throws NullPointerException here instead.
		String typeName = object.getClass().getCanonicalName();
		throw new EncodingException(new StringBuilder(String.valueOf(typeName).length() + 38).append("Couldn't find encoder for type ").append(typeName).toString());
	}
}
