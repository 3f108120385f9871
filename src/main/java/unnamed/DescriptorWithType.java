package unnamed;

/**
 * Descriptor which has a type
 */
public interface DescriptorWithType extends kotlin.reflect.jvm.internal.impl.descriptors.a {
    @Override
    sx1 b_4();

    /**
     * Returns the KotlinType that this descriptor carries.
     */
    KotlinType getType();
}
