/*
 * Declares a named, annotated element that also supplies a JavaClass config.
 */
package unnamed

interface ComposedDataSource : AnnotatedDeclaration, DeclaredElement, NamedItem {

    fun getConfig(): JavaClass

}
