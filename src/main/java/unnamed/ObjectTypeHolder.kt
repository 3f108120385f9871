/*
 * Holds one shared anonymous subclass instance of a_2 typed with Any.
 */
package unnamed

val objectType: kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<Any> =
    object : kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<Any>() {}
