/*
 * Finds class data for a ClassId by scanning its package's fragments. Only
 * DeserializedPackageFragment instances are searched, the first non-null finder result wins, and
 * null means no fragment had it.
 */
package unnamed

/**
 * Package class resolver
 *
 * @property packageFragmentProvider
 */
internal class PackageClassResolver(
    private val packageFragmentProvider: PackageFragmentProvider
) : RequestMapper {
    override fun map(classId: ClassId): ClassData? {
        return packageFragmentProvider.getPackageFragments(classId.packageFqName)
            .filterIsInstance<DeserializedPackageFragment>()
            .firstNotNullOfOrNull { it.classDataFinder.findClassData(classId) }
    }
}
