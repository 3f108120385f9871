/*
 * Gathers a provider's package fragments for a name, collecting them directly when it can and
 * otherwise adding the returned list.
 */
package unnamed

fun PackageFragmentProvider.collectPackageFragmentsOptimized(fqName: FqName, packageFragments: MutableCollection<ClassDescriptorOwner>)
{
    if (this is PackageFragmentProviderBase) this.collectPackageFragments(fqName, packageFragments) else packageFragments.addAll(this.getPackageFragments(fqName))
}

/**
 * Builds the result in a new mutable list.
 */
fun PackageFragmentProvider.packageFragments(fqName: FqName) = mutableListOf<ClassDescriptorOwner>().apply {
    collectPackageFragmentsOptimized(fqName, this)
}
