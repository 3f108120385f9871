/*
 * Forwards reflection requests for function, property, class, package and lambda references to one
 * shared ReflectionFactory. The factory is created once, when the file's top-level state
 * initializes. It is an instance of ReflectionFactoryImpl if one can be built and cast, otherwise
 * a plain ReflectionFactory. Every public function delegates directly, so behaviour depends on
 * which factory was chosen.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

private val factory: ReflectionFactory = createFactory()

private val noTypeDescriptors = emptyArray<TypeDescriptor>()

// Uses the full implementation when it can be instantiated, the base factory otherwise
private fun createFactory(): ReflectionFactory {
    // Each listed failure maps to null so the elvis falls back to the base factory; any other
    // exception propagates.
    return try {
        ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory
    }
    catch
        (e: ClassCastException) {
        null
    }
    catch (e: ClassNotFoundException) {
        null
    }
    catch (e: InstantiationException) {
        null
    }
    catch (e: IllegalAccessException) {
        null
    } ?: ReflectionFactory()
}

fun function(reference: FunctionReference): FunctionModifiers {
    return factory.function(reference)
}

fun getOrCreateKotlinClass(clazz: Class<*>): TypeDescriptor {
    return factory.getOrCreateKotlinClass(clazz)
}

fun getOrCreateKotlinPackage(clazz: Class<*>): PackageContainer {
    // The one-argument form passes an empty name.
    return factory.getOrCreateKotlinPackage(clazz, "")
}

fun getOrCreateKotlinPackage(clazz: Class<out Any>, name: String): PackageContainer {
    return factory.getOrCreateKotlinPackage(clazz, name)
}

fun mutableProperty1(reference: MutablePropertyReference1): ValueBinding<Any, Any> {
    return factory.mutableProperty1(reference)
}

fun property0(reference: PropertyReference0): KProperty0<Any?> {
    return factory.property0(reference)
}

fun property1(reference: PropertyReference1): KeyframeTrack<Any, Any?> {
    return factory.property1(reference)
}

fun getLambdaInterfaceName(function: FunctionWithArity): String {
    return factory.getLambdaInterfaceName(function)
}

fun renderLambda(lambda: Lambda<*>): String {
    return factory.renderLambda(lambda)
}
