/*
 * Contract for named nodes that link themselves, given two lists of Linkable nodes.
 */
package unnamed;

import java.util.List;

public interface Linkable {
    void link(List<Linkable> nodes, List<Linkable> levelFilledNodes);
    String getName();
}
