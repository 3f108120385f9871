/*
 * Contract for a declaration that exposes a name, a content type and a required flag.
 */
package unnamed

interface NamedTypedField : AnnotatedDeclaration {
    override val name: Name

    val type: ChatItemContent

    val isRequired2: Boolean
}
