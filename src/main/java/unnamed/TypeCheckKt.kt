/*
 * Tells whether a type, once unwrapped, is an error type either directly or through an
 * abbreviation's expanded type, and also reports nullability.
 */
package unnamed

fun KotlinType.isError(): Boolean {
    val unwrappedType = unwrap()

    return unwrappedType is ErrorType ||
            (unwrappedType is AbbreviatedType && unwrappedType.expandedType is ErrorType)
}

val KotlinType.isNullable: Boolean get() = TypeUtils.isNullableType(this)
