/*
 * Merges a collection of result holders into one list and reports a count.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ResultAggregator<T> {

    List<T> merge(Collection<ResultHolder<T>> result);

    int getCount();
}
