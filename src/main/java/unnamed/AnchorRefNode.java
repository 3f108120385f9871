/*
 * Anchor-typed YAML node that copies the tag and the start and end marks of another node.
 */
package unnamed;

import org.yaml.snakeyaml.nodes.NodeId;

public class AnchorRefNode extends YamlNode {

    public AnchorRefNode(YamlNode refNode) {
        super(refNode.getTag(), refNode.getStartMark(), refNode.getEndMark());
    }

    @Override
    public NodeId getNodeId() {
        return NodeId.anchor;
    }
}
