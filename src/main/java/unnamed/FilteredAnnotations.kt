/*
 * Wraps an annotation list and shows only annotations whose fqName passes a predicate; name
 * lookups test the predicate first and return null or false without querying the delegate when it
 * rejects the name.
 */
package unnamed

class FilteredAnnotations(private val delegate: AnnotationList, private val negated: Boolean, private val fqNameFilter: (FqName) -> Boolean) :
    AnnotationList {

    constructor(delegate: AnnotationList, fqNameFilter: (FqName) -> Boolean) : this(delegate, false, fqNameFilter)

    /**
     * An annotation with a null fqName never passes, whatever the predicate.
     */
    private fun TypedDescriptor.matchesFilter(): Boolean {
        val it = fqName
        return it != null && fqNameFilter(it)
    }

    override fun isEmpty(): Boolean =
        delegate.any { it.matchesFilter() }.let { if (negated) !it else it }

    override operator fun iterator(): Iterator<TypedDescriptor> =
        delegate.filter { it.matchesFilter() }.iterator()

    override fun findAnnotation(fqName: FqName): TypedDescriptor? {
        if (!fqNameFilter(fqName)) return null
        return delegate.findAnnotation(fqName)
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        if (!fqNameFilter(fqName)) return false
        return delegate.hasAnnotation(fqName)
    }
}
