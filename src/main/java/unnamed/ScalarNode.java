/*
 * Holds a YAML scalar node, made of a tag, a required string value and source marks, and reports
 * its kind as scalar.
 */
package unnamed;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.nodes.NodeId;

public class ScalarNode extends Node2 {

    private String value;

    public ScalarNode(Tag tag, boolean resolved, String value, Mark startMark, Mark endMark, DumperOptions.ScalarStyle style) {
        super(tag, startMark, endMark);
        // The value is checked before the style, so when both are null the error names the value.
        if (value == null) {
            throw new NullPointerException("value in a Node is required.");
        }
        this.value = value;
        if (style == null) {
            throw new NullPointerException("Scalar style must be provided.");
        }
        // The resolved flag is kept in the inherited field.
        this.resolved = resolved;
    }

    @Override
    public NodeId getNodeId() {
        return NodeId.scalar;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "<" + ScalarNode.class.getName() + " (tag=" + getTag() + ", value=" + getValue() + ")>";
    }


}
