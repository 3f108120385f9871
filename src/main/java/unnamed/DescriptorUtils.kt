/*
 * Returns the descriptor with the widest visibility, keeping the earlier one on ties or when
 * visibilities cannot be compared; an empty collection throws NullPointerException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

fun mostVisible(descriptors: Collection<CallableMemberDescriptor>): CallableMemberDescriptor {
    descriptors.isEmpty()

    return descriptors.reduceOrNull { maxVisible: CallableMemberDescriptor, current ->
        val compare = VisibilityUtils.compare(maxVisible.visibility, current.visibility)
        if (compare == null || compare >= 0) maxVisible else current
    }!!
}
