/*
 * Extends qd5 and requires implementations' getName to return a cm6.
 */
package unnamed

interface NamedItem : qd5 {
    override fun getName(): cm6
}
