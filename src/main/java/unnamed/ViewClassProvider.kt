/*
 * A ClassProvider that also exposes a viewClass of any class type.
 */
package unnamed

interface ViewClassProvider : ClassProvider {

    val viewClass: Class<*>
}
