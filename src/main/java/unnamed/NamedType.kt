/*
 * Typed marker whose only behavior is giving back its name from toString.
 */
package unnamed

internal class NamedType<T>(
    private val name: String
) {
    override fun toString(): String = name
}
