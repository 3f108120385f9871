/*
 * Converts a whole list of one element type into a list of another type.
 */
package unnamed;

import java.util.List;

public interface ListMapper<I, O> {

    List<O> map(List<I> items);
}
