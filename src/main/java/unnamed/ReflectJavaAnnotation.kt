/*
 * Adapts a runtime Kotlin annotation instance to the JavaAnnotation interface. It exposes the
 * annotation's class as a ReflectJavaClass and its element values as named arguments. Equality and
 * hashing delegate to the wrapped annotation, so wrappers of equal annotations match as map keys.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b

/**
 * 反射获取Java注解
 * @param annotation 注解
 */
class ReflectJavaAnnotation(val annotation: kotlin.Annotation) : AbstractSpec(), JavaAnnotation {

    override fun getClassId(): ClassIdentifier = annotation.annotationClass.java.b()

    override fun getAnnotationClass(): ReflectJavaClass {
        return ReflectJavaClass(annotation.annotationClass.java)
    }

    override fun getArguments(): Collection<ChatItem> {
        // Each declared method of the annotation type is invoked on the instance to read that
        // element's value, which is paired with the method name.
        return annotation.annotationClass.java.declaredMethods
            .map { ValueNode.create(it.invoke(annotation), Name.identifier(it.name)) }
    }

    override fun equals(other: Any?): Boolean {
        if (other is ReflectJavaAnnotation && this.annotation == other.annotation) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return annotation.hashCode()
    }

    override fun toString(): String {
        return ReflectJavaAnnotation::class.java.name + ": " + annotation
    }
}
