/*
 * Looks up package part names by package name; the nested empty provider always returns none.
 */
package unnamed

interface PackagePartProvider {
    fun findPackageParts(packageFqName: String): List<String>

    object EmptyPackagePartProvider : PackagePartProvider {
        override fun findPackageParts(packageFqName: String): List<String> = emptyList()
    }
}
