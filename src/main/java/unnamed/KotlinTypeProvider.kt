/*
 * Visibility context that also exposes a KotlinType through type.
 */
package unnamed

interface KotlinTypeProvider : VisibilityContext {
    val type: KotlinType
}
