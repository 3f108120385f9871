@file:JvmName("kx1")

package unnamed

/**
 * Returns the simple class name of [obj].
 */
public fun a(obj: Any): String = obj.javaClass.simpleName

/**
 * Returns the identity hash code of [obj] as a hex string.
 */
public fun b(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

/**
 * Returns the debug string representation of this continuation.
 */
public fun dh1<*>.c(): String =
    if (this is ug2) toString() else runCatching { "${this}@${b(this)}" }.getOrElse { "${this.javaClass.name}@${b(this)}" }
