/*
 * Exposes one shared empty persistent map from DerivedStateHolder keys to ResolvedCall values.
 */
package unnamed

object TypeConverterCache {
    val converters: do7<DerivedStateHolder<Any>, ResolvedCall<Any>> = PersistentCollections.emptyPersistentMap<DerivedStateHolder<Any>, ResolvedCall<Any>>()
}
