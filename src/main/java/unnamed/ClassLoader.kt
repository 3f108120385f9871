/*
 * Looks up a class by fully qualified name in this loader, returning null when it is absent.
 */
package unnamed

fun ClassLoader.tryLoadClass(fqName: String): Class<*>? {
    try {
        val initialize =  false
        // Passing false loads the class without running its static initializers.
        return Class.forName(fqName, initialize, this)
    } catch (ex: ClassNotFoundException) {
        // A missing class yields null.
    }
    return null
}
