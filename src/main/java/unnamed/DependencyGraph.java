package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A directed graph of objects with support for ordering based on dependencies.
 *
 * @param <T> The type of the objects.
 */
public final class DependencyGraph<T> {

  /**
   * At most 10 emptied lists are kept for reuse; obtainList creates a new one when none is pooled.
   */
  private final ObjectPool<ArrayList<T>> pool = new SynchronizedPool<>(10);

  /**
   * Key presence marks a node as part of the graph; a null value means the node has no outgoing
   * edges yet.
   */
  private final androidx.collection.f<T, ArrayList<T>> edges = new androidx.collection.f<>();
  private final ArrayList<T> sortedNodes = new ArrayList<>();
  private final HashSet<T> visitedNodes = new HashSet<>();

  /**
   * Appends a node only after all nodes it depends on, so dependencies come first. visitedNodes
   * holds the current recursion path, and meeting a node on it again means a cycle.
   */
  private void dfsVisit(T node, ArrayList<T> sortedNodes, HashSet<T> visitedNodes) {
    // A node already placed is skipped, so a node reached by two paths is added once and not taken
    // for a cycle.
    if (sortedNodes.contains(node)) {
      return;
    }
    if (visitedNodes.contains(node)) {
        throw new RuntimeException("This graph contains cyclic dependencies");

    }

    visitedNodes.add(node);

    final ArrayList<T> neighbors = edges.get(node);
    if (neighbors != null) {
      for (int i = 0, count = neighbors.size(); i < count; i++) {
        dfsVisit(neighbors.get(i), sortedNodes, visitedNodes);
      }
    }

    // The node must leave the path before the next sibling is visited, or a shared dependency
    // would be reported as a cycle.
    visitedNodes.remove(node);
    sortedNodes.add(node);
  }

  private ArrayList<T> obtainList() {
    final ArrayList<T> list = pool.acquire();
    return list == null ? new ArrayList<T>() : list;
  }

  /**
   * Lists are cleared before release so a reused list starts empty.
   */
  private void recycleList(final ArrayList<T> list) {
    list.clear();
    pool.release(list);
  }

  /**
   * Adds an edge in the graph between two existing nodes. This indicates the fact the "from" node
   * depends on the "to" node. This is especially useful when processing a graph for topological
   * ordering.
   *
   * @param from The origin node. The "from" node must be present in the graph before being added as
   * an edge.
   * @param to The destination node. The "to" node must be present in the graph before being added
   * as an edge.
   */
  public void addEdge(T from, T to) {
    // Both ends must already be nodes, or an IllegalArgumentException is thrown. Adding the same
    // edge twice stores it twice.
    if (!edges.containsKey(from) || !edges.containsKey(to)) {
      throw new IllegalArgumentException("All nodes must be present in the graph before being"
          + " added as an edge");
    }
    ArrayList<T> neighbors = edges.get(from);
    if (neighbors == null) {
      neighbors = obtainList();
      edges.put(from, neighbors);
    }
    neighbors.add(to);
  }

  /**
   * Adds a node to the graph if it's not already present.
   *
   * @param node The node to be added.
   */
  public void addNode(T node) {
    if (!edges.containsKey(node)) {
      edges.put(node, null);
    }
  }

  /**
   * Empties the entire graph.
   */
  public void clear() {
    // Edge lists go back to the pool before the map is emptied.
    for (int index = 0, count = edges.size(); index < count; index++) {
        ArrayList<T> list = edges.o(index);
      if (list != null) {
        recycleList(list);
      }
    }
    edges.clear();
  }

  /**
   * Returns true if the graph contains the given node.
   *
   * @param tNode The node.
   * @return True if the node is present in the graph, false otherwise.
   */
  public boolean contains(T tNode) {
    return edges.containsKey(tNode);
  }

  /**
   * Returns all the edges of the given node.
   *
   * @param tNode The node.
   * @return The edges or null if the node has no edges.
   */
  public List getEdges(T tNode) {
    return edges.get(tNode);
  }

  /**
   * Returns all predecessors of the given node (parent nodes, reversed edges).
   *
   * @param tNode A node part of the graph.
   * @return A list of all the nodes that have an edge to the given node, or null if no
   * predecessors are found.
   */
  public List<T> getPredecessors(T tNode) {
    List<T> predecessors = null;
    for (int index = 0, count = edges.size(); index < count; index++) {
        ArrayList<T> neighbors = edges.o(index);
      if (neighbors != null && neighbors.contains(tNode)) {
        if (predecessors == null) {
          predecessors = new ArrayList<>();
        }
        // Each predecessor is added once, even when it has the same edge several times.
        predecessors.add(edges.k(index));
      }
    }
    return predecessors;
  }

  /**
   * Returns all the nodes of this graph, ordered according to the dependencies between the nodes.
   * This is directly dependent of each node list of edges.
   *
   * @return The ordered list of all the nodes of the graph.
   */
  public ArrayList<T> getOrderedNodes() {
    // The returned list is the same instance on every call and is cleared by the next call; on a
    // cycle the exception leaves it partly filled.
    sortedNodes.clear();
    visitedNodes.clear();

    for (int i = 0, count = edges.size(); i < count; i++) {
      dfsVisit(edges.k(i), sortedNodes, visitedNodes);
    }

    return sortedNodes;
  }

  /**
   * Returns true if the node given as a parameter contains at least one parent.
   *
   * @param tNode A node.
   * @return True if the node has at least one parent, false otherwise.
   */
  public boolean hasPredecessor(T tNode) {
    // This is a linear scan over every node's edge list.
    for (int i = 0, count = edges.size(); i < count; i++) {
        ArrayList<T> neighbors = edges.o(i);
      if (neighbors != null && neighbors.contains(tNode)) {
        return true;
      }
    }
    return false;
  }
}
