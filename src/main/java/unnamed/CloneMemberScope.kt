/*
 * Member scope that supplies one generated function named clone for its containing class
 * descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class CloneMemberScope(storageManager: CacheFactory, containingClass: ClassDescriptor2) :
        GivenFunctionsMemberScope(storageManager, containingClass) {

    companion object {
        val cloneName: Name = Name.identifier("clone")
    }

    /**
     * Each call builds a new clone descriptor with DECLARATION kind, empty annotations and no
     * source. It is then initialized with a null first argument, two empty lists, OPEN modality
     * and member visibility, and returned as a one-element list.
     */
    override fun i(): List<d> {
        val clone: GeneratedFunctionDescriptor = GeneratedFunctionDescriptor.create(
                l(),
                DescriptorAnnotations.empty,
                cloneName,
                CallableMemberDescriptor.Kind.DECLARATION,
                DescriptorSource.NONE)
        clone.initialize(null, l().receiverParameter(), listOf(), listOf(),
                DescriptorUtilsKt.h(l()).i(),
                Modality.OPEN,
                VisibilityValues.memberVisibility)
        return listOf(clone)
    }
}
