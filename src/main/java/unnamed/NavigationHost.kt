/*
 * A VisibilityContext that also exposes a layout descriptor.
 */
package unnamed

interface NavigationHost : VisibilityContext {
    val layout: ClassDescriptor2
}
