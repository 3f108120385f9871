package unnamed

/**
 * 组合多个包片段提供者的复合包片段提供者。
 * 该类负责管理和组合多个 PackageFragmentProvider，提供统一的包片段查询接口。
 * @property providers 包片段提供者列表
 */
class CompositePackageFragmentProvider(private val providers: List<PackageFragmentProvider>) : PackageFragmentProviderBase {

    init {
        // Kotlin assert only runs when JVM assertions are enabled, so duplicates are not checked
        // otherwise. Duplicates are detected by equals through toSet.
        assert(providers.size == providers.toSet().size) {
            "There are duplicates in the arguments passed to CompositePackageFragmentProvider: $providers"
        }
    }

    /**
     * 将指定全限定名的包片段添加到给定的集合中。
     * @param fqName 要添加其包片段的包的全限定名
     * @param packageFragments 要添加新包片段的集合
     */
    override fun addPackageFragments(fqName: FqName, packageFragments: MutableCollection<ClassDescriptorOwner>) {
        // Fragments are appended in provider order, and existing entries in the collection are
        // kept.
        providers.forEach { collectPackageFragmentsOptimized(it, fqName, packageFragments) }
    }

    /**
     * 返回指定全限定名的包的所有包片段。
     * @param fqName 包的全限定名
     * @return 指定包的所有包片段
     */
    override fun getPackageFragments(fqName: FqName): List<ClassDescriptorOwner> {
        val result = ArrayList<ClassDescriptorOwner>()
        providers.forEach { collectPackageFragmentsOptimized(it, fqName, result) }
        // Returns a read-only list in provider order.
        return result.toList()
    }

    /**
     * 返回指定包的所有子包。
     * @param fqName 父包的全限定名
     * @param nameFilter 名称过滤函数
     * @return 满足条件的所有子包的全限定名集合
     */
    override fun getSubPackagesOf(fqName: FqName, nameFilter: Function1<Name, Boolean>): MutableCollection<FqName> =
        HashSet<FqName>().also { hashSet ->
            providers.forEach { hashSet.addAll(it.getSubPackagesOf(fqName, nameFilter)) }
        }
}
