/*
 * Builds reflection objects for callable references. Each function or property override wraps its
 * reference in the matching implementation class, resolving the owner through the private i()
 * helper and passing on the name, signature and bound receiver. Class lookups are delegated, and
 * package objects are built directly. Lambda rendering tries the reflected function first and
 * falls back to the superclass result.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.reflect

internal open class ReflectionFactoryImpl : dt8() {
    // Falls back to a default container when the owner is not a declaration container.
    private fun CallableReference.i(): KDeclarationContainerImpl =
        when (val owner = owner) {
            is KDeclarationContainerImpl -> owner
            else -> kotlin.reflect.jvm.internal.a.e
        }

    /**
     * The bound receiver is passed through, so a bound reference stays bound to the same object.
     */
    override fun a(reference: FunctionReference): bi5<*> =
        KFunctionImpl(reference.i(), reference.name, reference.signature, reference.boundReceiver)

    override fun b(jClass: Class<*>): rh5<*> = sh5.a(jClass)

    /**
     * A new package object is created on every call, with no caching here.
     */
    override fun c(jClass: Class<*>, name: String): ai5 =
        KPackageImpl(jClass, name)

    /**
     * The type arguments are fixed to Any and Any? because the declared return type is
     * star-projected.
     */
    override fun d(reference: MutablePropertyReference1): hi5<*, *> =
        KMutableProperty1Impl<Any, Any?>(
            reference.i(),
            reference.name,
            reference.signature,
            reference.boundReceiver
        )

    override fun e(reference: PropertyReference0): ki5<*> =
        KProperty0Impl<Any?>(reference.i(), reference.name, reference.signature, reference.boundReceiver)

    override fun f(reference: PropertyReference1): li5<*, *> =
        KProperty1Impl<Any, Any?>(
            reference.i(),
            reference.name,
            reference.signature,
            reference.boundReceiver
        )

    /**
     * If reflect() returns null or any later step yields null, the superclass rendering is used
     * instead.
     */
    override fun g(lambda: wo3<*>): String =
        lambda.reflect()?.let { t5b.b(it) }?.let { ReflectionObjectRenderer.e(it.A()) }
            ?: super.g(lambda)

    /**
     * Sends Lambda instances through the same rendering as g.
     */
    override fun h(lambda: Lambda<*>): String = g(lambda)
}
