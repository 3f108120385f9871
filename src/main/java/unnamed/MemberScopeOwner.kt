/*
 * Exposes a name, declared type parameters, a member scope and a type constructor; isEmpty reports
 * that no parameters are declared.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface MemberScopeOwner : VisibilityListener2 {
    val source: QualifiedName
    val declaredTypeParameters: List<ClassDescriptorOwner>
    fun isEmpty(): Boolean = declaredTypeParameters.isEmpty()
    val unsubstitutedMemberScope: MemberScope
    val typeConstructor: DescriptorModule
}
