/*
 * Creates arrays of type T by length and reports an array's size, a type name and a per-item size.
 */
package unnamed;

interface TypedArrayFactory<T> {

    T newArray(int i);

    int sizeOf(T t);

    String getTypeName();

    int getItemSize();

}
