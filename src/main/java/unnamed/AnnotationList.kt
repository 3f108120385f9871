/*
 * Iterable collection of TypedDescriptor entries with lookup by FqName; the Factory companion
 * hands out a shared EMPTY instance for empty input and AnnotationListImpl otherwise.
 */
package unnamed

interface AnnotationList : Iterable<TypedDescriptor>, LongIterableMarker {
    fun hasAnnotation(fqName: FqName): Boolean {
        return findAnnotation(fqName) != null
    }
    fun isEmpty(): Boolean
    /**
     * Linear scan in iteration order that stops at the first matching fqName, so with duplicates
     * the earliest wins; hasAnnotation is true exactly when this is non-null.
     */
    fun findAnnotation(fqName: FqName): TypedDescriptor? {
        var typedDescriptor: TypedDescriptor? = null
        for (annotation in this) {
            if (annotation.fqName == fqName) {
                typedDescriptor = annotation
                break
            }
        }
        return typedDescriptor
    }


    companion object Factory {

        fun create(annotations: List<TypedDescriptor>): AnnotationList {
            // Every empty list maps to the same EMPTY object, so the result is identical to
            // empty().
            return if (annotations.isEmpty()) EMPTY else AnnotationListImpl(annotations)
        }

        private val EMPTY: AnnotationList = object : AnnotationList {

            override fun isEmpty(): Boolean  = true
            override fun iterator(): Iterator<TypedDescriptor> = emptyList<TypedDescriptor>().iterator()

            override fun hasAnnotation(fqName: FqName): Boolean {
                return super.hasAnnotation(fqName)
            }

            // Returns null without iterating, so the inherited hasAnnotation always yields false
            // here.
            override fun findAnnotation(fqName: FqName): Nothing? {
                return null
            }

            override fun toString(): String {
                return "EMPTY"
            }
        }

        fun empty(): AnnotationList {
            return EMPTY
        }
    }
}
