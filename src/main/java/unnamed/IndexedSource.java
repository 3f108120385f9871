/*
 * ItemSource that adds indexOf, mapping an int to an index.
 */
package unnamed;

public interface IndexedSource<T>
    extends ItemSource<T> {

    int indexOf(int i);

}
