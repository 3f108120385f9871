/*
 * Reads and writes a single Object value on a Node2, as a paired getter and setter.
 */
package unnamed;

public interface ValueAccessor {

    Object getValue(Node2 node);

    void setValue(Node2 node, Object object);
}
