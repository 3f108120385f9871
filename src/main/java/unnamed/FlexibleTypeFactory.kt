/*
 * Declares a factory that builds a flexible Kotlin type from a protobuf type entry and its lower
 * and upper bounds. The nested default implementation rejects every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type

interface FlexibleTypeFactory {
    fun createFlexibleType(
        proto: Type,
        flexibleId: String,
        lowerBound: KotlinTypeBase,
        upperBound: KotlinTypeBase
    ): KotlinType

    object UnsupportedFlexibleTypeFactory : FlexibleTypeFactory {
        override fun createFlexibleType(
            proto: Type,
            flexibleId: String,
            lowerBound: KotlinTypeBase,
            upperBound: KotlinTypeBase
        ): KotlinType {
            // This always throws IllegalArgumentException, so code that can meet flexible types
            // must pass another factory.
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
