/*
 * A LazyAnnotations whose isEmpty returns false no matter what compute produces.
 */
package unnamed

class NonEmptyLazyList(
    storageManager: CacheFactory,
    compute: () -> List<TypedDescriptor>,
) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
