/*
 * Declares a classifier descriptor that also exposes a mutable list of type parameters.
 */
package unnamed

interface ClassifierWithTypeParameters : ClassifierDescriptor{

    val typeParameters: MutableList<TypeParameterDescriptor>
}
