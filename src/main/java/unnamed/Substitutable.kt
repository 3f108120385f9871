package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/**
 * Interface for types that can be substituted
 */
interface Substitutable<T : SubstitutableType> {
    /**
     * Implementations return their substituted form typed as T, not as the interface.
     */
    fun substitute(typeSubstitutor: TypeSubstitutor): T
}
