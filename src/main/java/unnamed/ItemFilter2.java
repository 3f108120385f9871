/*
 * Extends ItemHandler with accept, a boolean test on one item.
 */
package unnamed;

public interface ItemFilter2<T> extends ItemHandler<T> {

  boolean accept(T item);
}
