/*
 * Pairs an annotation list, handled by BaseAnnotations, with its property descriptor.
 */
package unnamed

class PropertyAnnotations(
    annotations: AnnotationList,
    private val correspondingProperty: PropertyDescriptor
) : BaseAnnotations(annotations), PropertyAnnotationsMarker
