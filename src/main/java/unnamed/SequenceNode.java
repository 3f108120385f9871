/*
 * YAML sequence node holding an ordered list of child nodes, identified as NodeId.sequence.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.nodes.NodeId;

public class SequenceNode extends CollectionNode<Node2> {

  private final List<Node2> values;

  public SequenceNode(NodeTag tag, boolean resolved, List<Node2> value, Mark startMark,
      Mark endMark, DumperOptions.FlowStyle flowStyle) {
    super(tag, startMark, endMark, flowStyle);
    // A null list fails here with NullPointerException; the list is stored as given, not copied,
    // so outside changes to it show through getItems.
    Objects.requireNonNull(value, "value in a Node is required.");
    this.values = value;
    this.resolved = resolved;
  }

  @Override
  public NodeId getNodeId() {
    return NodeId.sequence;
  }

  @Override
  public List<Node2> getItems() {
    return values;
  }

  public void setElementType(Class<? extends Object> type) {
    // Applies the same type to every child; an empty sequence changes nothing.
    for (Node2 child : values) {
      child.setType(type);
    }
  }

  @Override
  public String toString() {
    return "<" + SequenceNode.class.getName() + " (tag=" + getTag() + ", value="
        + getItems() + ")>";
  }

}
