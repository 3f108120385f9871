/*
 * Supplies reflection objects for classes, packages, lambdas and callable references. Class and
 * package lookups build new ClassTypeDescriptor and ClassReference wrappers on each call.
 * renderLambda delegates to getLambdaInterfaceName, and the reference methods return their
 * argument unchanged.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

open class ReflectionFactory {
    open fun getOrCreateKotlinClass(jClass: Class<*>): TypeDescriptor  {
        return ClassTypeDescriptor(jClass)
    }

    open fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String): PackageReference {
        return ClassReference(jClass, moduleName)
    }

    open fun getLambdaInterfaceName(function: FunctionWithArity): String {
        // Remove package
        var className = function.javaClass.genericInterfaces[0].toString()
        if (className.startsWith("kotlin.jvm.functions.")) {
            // Only the leading package is stripped: "kotlin.jvm.functions.Function1<A, B>" becomes
            // "Function1<A, B>". Names from other packages are returned whole.
            className = className.substring("kotlin.jvm.functions.".length)
        }
        return className
    }

    open fun renderLambda(lambda: Lambda<*>): String {
        return getLambdaInterfaceName(lambda)
    }

    open fun function(reference: FunctionReference): FunctionModifiers {
        return reference
    }
    open fun mutableProperty1(reference: MutablePropertyReference1): ValueBinding<Any, Any> {
        return reference
    }
    open fun property0(reference: PropertyReference0): KProperty0<Any?> {
        return reference
    }
    open fun property1(reference: PropertyReference1): KeyframeTrack<Any, Any?> {
        return reference
    }
}
