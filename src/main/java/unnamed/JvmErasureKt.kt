package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * Returns the [KClass] instance representing the runtime class of this type on the JVM.
 *
 * @throws KotlinReflectionInternalError if this type has no classifier
 */
public val KType.jvmErasure: KClass<*>
    /**
     * A type with a null classifier has no erasure, so this throws rather than returning null.
     */
    @JvmName("getJvmErasure")
    get() = classifier?.jvmErasure
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

/**
 * Returns the [KClass] instance representing the runtime class of this classifier on the JVM.
 * For a [KClass], returns the [KClass] instance itself. For a [KTypeParameter], returns the erasure
 * of the first upper bound that is a class other than an interface or annotation class, otherwise
 * of the first upper bound, or [Any] if there are no upper bounds.
 *
 * @throws KotlinReflectionInternalError if this classifier is neither a [KClass] nor a [KTypeParameter]
 */
public val KClassifier.jvmErasure: KClass<*>
    @JvmName("getJvmErasure")
    get() {
        if (this is KClass<*>) {
            return this
        } else if (this is KTypeParameter) {
            val upperBounds = this.upperBounds

            // Prefers the first bound that is a real class, as the JVM does. For bounds
            // Comparable<T> and Number, this picks Number. It falls back to the first bound when
            // every bound is an interface or annotation.
            val representativeBound = upperBounds.firstOrNull { bound ->
                val classifierDescriptor = (bound as KTypeImpl).type.constructor.declarationDescriptor

                classifierDescriptor is ClassDescriptor &&
                    classifierDescriptor.kind != ClassKind.INTERFACE &&
                    classifierDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()

            // A bound can itself be a type parameter, so the erasure recurses. With no bounds at
            // all, the result is Any.
            return representativeBound?.jvmErasure ?: Any::class
        } else {
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }
    }
