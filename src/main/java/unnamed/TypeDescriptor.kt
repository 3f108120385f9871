/*
 * Reflection view of a class: its subclasses and subtypes, type parameters, functions, optional
 * instance, abstract and final flags, and nullable qualified and simple names.
 */
package unnamed

/**
 * Describes a reflected class type.
 */
public interface TypeDescriptor<out T : Any> : Illustrator, FolderResource, ActivationWBP {

    val subclasses: Collection<TypeDescriptor<*>>

    val typeParameters: Collection<FunctionModifiers<T>>

    override val functions: Collection<FunctionDescriptor<*>>

    val instance: T?

    val subtypes: List<TypeDescriptor<out T>>

    val isAbstract: Boolean

    val isFinal: Boolean

    val qualifiedName: String?

    val simpleName: String?
}
