/*
 * Raw Collection that also offers its elements as a Set through asSet().
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface CollectionWithSet extends Collection {
    Set asSet();
}
