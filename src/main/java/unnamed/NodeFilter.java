/*
 * Contract for filters that produce updated PathSegment snapshots for one child change, a full
 * snapshot update or a node replacement, reporting changes to a ChangeAccumulator.
 * CompleteChildSource lets a filter request complete children or the child after a given key.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

public interface NodeFilter {

  NodeIndex getIndex();

  PathSegment updateChild(
      PathSegment snap,
      ChildKey key,
      Node newChild,
      com.google.firebase.database.core.f affectedPath,
      CompleteChildSource source,
      ChangeAccumulator optChangeAccumulator);

  PathSegment updateFullNode(
      PathSegment oldSnap, PathSegment newSnapshot, ChangeAccumulator accumulator);

  PathSegment replaceFullNode(PathSegment old, Node replacement);

  boolean filtersNodes();

  NodeFilter getIndexedFilter();

  interface CompleteChildSource {

    KeyedNode getCompleteChild(NodeIndex index, KeyedNode child, boolean reverse);

    Node getChildAfterChild(ChildKey key);
  }
}
