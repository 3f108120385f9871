/*
 * Formats a name, or the class name, as name@hex identity hash padded to seven digits; anonymous
 * classes use their full name.
 */
package unnamed

internal fun describeObject(obj: Any, name: String?): String {
    return (name ?: if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName)
        .let { className ->
            val hex = "%07x".format(System.identityHashCode(obj))
            "$className@$hex"
        }
}
