/*
 * Base for YAML collection nodes. It exposes their item list, lets the start mark be replaced
 * later, and rejects a null flow style at construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.error.Mark;

public abstract class CollectionNode<T> extends Node2 {

   public CollectionNode(NodeTag tag, Mark startMark, Mark endMark, DumperOptions.FlowStyle flowStyle) {
      super(tag, startMark, endMark);
      this.validateFlowStyle(flowStyle);
   }

   public void setStartMark(Mark startMark) {
      this.startMark = startMark;
   }

   public abstract List<T> getItems();

   public void validateFlowStyle(DumperOptions.FlowStyle flowStyle) {
      Objects.requireNonNull(flowStyle, "Flow style must be provided.");
   }
}
