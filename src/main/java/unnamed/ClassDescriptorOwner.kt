/*
 * Extends s31 with a type constructor, an owner descriptor and an unsubstituted member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface ClassDescriptorOwner : s31 {
    val typeConstructor: wf6
    val ownerDescriptor: pb3
    val unsubstitutedMemberScope: MemberScope
}
