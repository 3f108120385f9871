/*
 * Read cursor over SnakeYAML events: test the next type, peek at it, or consume it.
 */
package unnamed;

import org.yaml.snakeyaml.events.Event;

public interface EventIterator {

    boolean hasType(Event.ID id);

    Event peek();

    Event next();
}
