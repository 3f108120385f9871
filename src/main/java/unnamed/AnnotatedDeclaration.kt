package unnamed

import kotlin.collections.Collection

/**
 * A declaration that may have annotations.
 */
interface AnnotatedDeclaration : ClassifierDescriptor {
    val annotations: Collection<AnnotationDescriptor>

    val isRequired: Boolean

    /**
     * The nullable result lets a declaration lack the annotation named by fqName.
     */
    fun findAnnotation(fqName: FqName): AnnotationDescriptor?
}
