/*
 * Lets callers fetch an object's unknown fields and ask whether it is initialized.
 */
package unnamed;

public interface ProtoExtensionHolder {
    kotlin.reflect.jvm.internal.impl.protobuf.k getUnknownFields();

    boolean isInitialized();
}
