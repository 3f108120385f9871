/*
 * Declares the two accessors, b and g, that implementers must supply.
 */
package unnamed;

public interface DetectorOptionsOrBuilder {
    boolean b();

    com.google.android.gms.internal.mlkit_vision_internal_vkp.ta g();
}
