/*
 * Declares a one-method contract for releasing whatever an implementer holds.
 */
package unnamed

interface Disposable {
    fun dispose()
}
