/*
 * A package fragment for the given module and name that exposes no members at all.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class EmptyPackageFragment(module: DescriptorModule, fqName: QualifiedName) :
  PackageFragmentBase(module, fqName) {
  override fun getMemberScope() = MemberScope.Empty
}
