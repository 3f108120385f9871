/*
 * Builder over the ta type: default and built values are ta, and mergeFrom returns a
 * MessageLiteBuilder.
 */
package unnamed;

public interface MessageLiteBuilder extends Cloneable, DetectorOptionsOrBuilder {
    com.google.android.gms.internal.mlkit_vision_internal_vkp.ta getDefaultMessage();

    com.google.android.gms.internal.mlkit_vision_internal_vkp.ta build();

    MessageLiteBuilder mergeFrom(com.google.android.gms.internal.mlkit_vision_internal_vkp.ta message);
}
