package unnamed

// Annotations that only find one fixed annotation, for a single matching name
internal class SingleFqNameAnnotations(private val fqNameToMatch: QualifiedName) : AnnotationList {
    /**
     * Lookup finds only fqNameToMatch.
     */
    override fun hasAnnotation(fqName: QualifiedName): Boolean = super.hasAnnotation(fqName)

    override fun iterator(): Iterator<TypedDescriptor> = emptyList<TypedDescriptor>().iterator()

    override fun findAnnotation(fqName: QualifiedName) = if (fqName == fqNameToMatch) EnhancedTypeDescriptor else null

    /**
     * isEmpty reports false although iteration yields nothing; only findAnnotation exposes the
     * single match.
     */
    override fun isEmpty() = false
}
