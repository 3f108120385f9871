package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

/**
 * Returns the annotation whose class has the given [fqName], or `null` if there is none.
 */
fun Array<Annotation>.findAnnotation(fqName: QualifiedName): ReflectAnnotation? {
    // The first match wins when several annotations share the name.
    val annotation = firstOrNull { annotation ->
        ReflectClassUtilKt.b(annotation.annotationClass.java).b() == fqName
    }
    return annotation?.let(::ReflectAnnotation)
}

/**
 * Wraps every annotation in order, with no filtering.
 */
fun Array<Annotation>.getAnnotations(): List<ReflectAnnotation> =
    map(::ReflectAnnotation)
