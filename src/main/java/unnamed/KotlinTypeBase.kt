/*
 * An abstract type whose toString prints each annotation in brackets, then the type constructor,
 * any type arguments in angle brackets, and a trailing question mark when nullable. Subclasses
 * return copies with changed nullability or annotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

abstract class KotlinTypeBase : BaseKotlinType(), SimpleTypeKind, TypeArgumentHolder {
    override fun toString(): String {
        val sb = StringBuilder()
        for (annotation in this.annotations) {
            sb.append("[").append(DescriptorRenderer.t(DescriptorRenderer.b_3, annotation, null, 2, null))
                .append("] ")
        }
        sb.append(typeConstructor())
        // For example, constructor List with argument String, marked nullable, renders as
        // List<String>?.
        if (!typeArguments().isEmpty()) {
            typeArguments().joinTo(sb, ", ", prefix = "<", postfix = ">")
        }
        if (this.isMarkedAsNullable()) sb.append("?")
        return sb.toString()
    }

    abstract fun withNullability(newNullability: Boolean): KotlinTypeBase
    abstract fun replaceAnnotations(annotations: AnnotationList): KotlinTypeBase
}
