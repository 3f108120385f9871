/*
 * Exposes one class's simple runtime name as a shared string tag.
 */
package unnamed

val tag: String = BrazeManager::class.java.simpleName
