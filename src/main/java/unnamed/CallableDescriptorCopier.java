/*
 * Extends Kotlin reflection's CallableMemberDescriptor with copyWith(), which returns a descriptor
 * built from a new receiver, type parameters, return type and a user-data pair.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableDescriptorCopier extends CallableMemberDescriptor {
   CallableDescriptorCopier copyWith(DescriptorType newReceiverParameter, List<ParameterData> typeParameters, DescriptorType newReturnType, Pair<kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<?>, ?> userData);
}
