/*
 * Reports whether this type, once unwrapped, is a DynamicType instance.
 */
package unnamed

fun KotlinType.isDynamic(): Boolean {
    return unwrap() is DynamicType
}
