/*
 * Lookup contract with two paths: a single classifier by name and location, or a collection of
 * descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Scope that provides classifiers and contributed descriptors.
 */
interface DescriptorScope {
    /**
     * The return type is nullable, so an implementation may return null when nothing matches.
     */
    fun getContributedClassifier(name: Name, location: LocationProvider): Classifier?
    fun getContributedDescriptors(kindFilter: DescriptorKindFilter = DescriptorKindFilter.DEFAULT, nameFilter: (Name) -> Boolean = MemberScope.a_4.a()): Collection<Descriptor>
}
