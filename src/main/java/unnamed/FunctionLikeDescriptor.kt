/*
 * Function-like member exposing return type, optional extension receiver, value parameters and
 * suspend flag; a null receiver means none.
 */
package unnamed

interface FunctionLikeDescriptor : MemberDeclaration, ClassifierWithTypeParameters {
    val returnType: ChatItemContent?
    val extensionReceiverParameter: ChatItem?
    val valueParameters: List<NamedTypedField>

    val isSuspend: Boolean

    fun hasExtensionReceiver() = extensionReceiverParameter != null
}
