/*
 * Filters items of type F and maps any input to an Element array.
 */
package unnamed

internal abstract class ItemFilter<F> {
    abstract fun matches(item: F): Boolean

    abstract fun elementsFor(input: Any): Array<Element>
}
