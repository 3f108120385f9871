/*
 * Base for type representations whose equality combines nullability, constructor, arguments and
 * attributes, with a lazily computed, cached hash.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

sealed class KotlinType : TypeElement, TypeMarker {

    abstract val constructor: TypeConstructor

    abstract val isMarkedNullable: Boolean

    abstract val arguments: List<TypeProjection>

    abstract val attributes: TypeAttributes

    // Cached hash code; 0 until it is first computed
    private var hashCodeCache = 0

    /**
     * Error types use the identity hash. Other types combine the three fields. For example, a
     * nullable type gives (constructor*31 + arguments)*31 + 1.
     */
    private fun computeHashCode() =
        if (isError(this)) super.hashCode()
        else (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + if (isMarkedNullable) 1 else 0

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KotlinType) return false

        // Attributes take part in equality but not in the hash. This keeps the two consistent,
        // since equal types always share the other three fields.
        return !(isMarkedNullable != other.isMarkedNullable ||
            constructor != other.constructor ||
            arguments != other.arguments ||
            !TypeEqualityChecker.strictEqualTypes(attributes, other.attributes))
    }

    final override fun hashCode(): Int {
        // A computed hash of 0 looks like "not yet cached", so such types recompute it on every
        // call.
        if (hashCodeCache != 0) {
            return hashCodeCache
        }
        hashCodeCache = computeHashCode()
        return hashCodeCache
    }

    abstract fun refine(substitution: Substitution): KotlinType

    abstract val memberScope: MemberScope
}
