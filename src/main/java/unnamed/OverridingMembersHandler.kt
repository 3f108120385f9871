/*
 * Sends both overridden hooks, b and c, to one resolveOverride. A subclass then handles either
 * pair of member descriptors in a single method, with the arguments kept in order.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class OverridingMembersHandler : zg7() {

    override fun b(first: CallableMemberDescriptor, second: CallableMemberDescriptor) {
        resolveOverride(first, second)
    }

    override fun c(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        resolveOverride(fromSuper, fromCurrent)
    }

    protected abstract fun resolveOverride(selected: CallableMemberDescriptor, overridable: CallableMemberDescriptor)
}
