/*
 * An event filter that links to a parent filter resolved from a scope under its own key. It
 * combines its own include and exclude predicates with those found along the parent chain, where a
 * null predicate counts as no match.
 */
package unnamed

class ScopedEventFilter<T : ScopedEvent>(
    private val includePredicate: ((ScopedEvent) -> Boolean)?,
    private val excludePredicate: ((ScopedEvent) -> Boolean)?,
    override val key: DefaultFactoryValue<ScopedEventFilter<T>>
) : ElementKindF, KeyValueEntry<ScopedEventFilter<T>> {
    private var parent: ScopedEventFilter<T>? = null

    private fun matchesInclude(event: T): Boolean {
        // Checks this filter's predicate first and then the parent chain; matchesExclude below
        // checks the parent chain first.
        return includePredicate?.invoke(event) ?: false || parent?.matchesInclude(event) ?: false
    }

    private fun matchesExclude(event: T): Boolean {
        return parent?.matchesExclude(event) ?: false || excludePredicate?.invoke(event) ?: false
    }

    /**
     * Until this runs, parent is null and only this filter's own predicates take part.
     */
    override fun setPresenter(scope: Resolver2) {
        parent = scope.resolve(key)
    }

    override val value: ScopedEventFilter<T>
        get() = this

    fun accepts(event: T): Boolean {
        return matchesExclude(event) || matchesInclude(event)
    }
}
