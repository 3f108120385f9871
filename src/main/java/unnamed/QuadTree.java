package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A Quad Tree of items placed at points, used for fast range queries.
 */
public class QuadTree<T extends QuadTree.Boundable> {

    /**
     * Interface for objects stored in the Quad Tree.
     */
    public interface Boundable {
        Shape getBounds();
    }

    private static final int DEFAULT_MAX_CAPACITY = 50;
    private static final int MAX_DEPTH = 40;

    private final Bounds bounds;
    private final int depth;
    private List<QuadTree<T>> children = null;
    private Set<T> pointSet;

    /**
     * Constructs a new QuadTree with the given boundaries.
     */
    public QuadTree(double minX, double maxX,
                    double minY, double maxY) {
        this(new Bounds(minX, maxX, minY,
                maxY));
    }

    // The boundaries this node covers.
    public QuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    // The boundaries this node covers, and the depth this node is within the tree structure.
    private QuadTree(double minX, double maxX,
                     double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY,
                maxY), depth);
    }

    private QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    // Insert a Boundable object into this tree node or one of its children.
    private void insert(double x, double y, T item) {
        if (children != null) { // Insert into a child tree node.
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.midX) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
        } else { // Insert into our point set.
            if (pointSet == null) {
                pointSet = new LinkedHashSet<>();
            }
            pointSet.add(item);

            if (pointSet.size() > DEFAULT_MAX_CAPACITY && depth < MAX_DEPTH) {
                split();
            }
        }
    }

    // Insert the set of points found in the initial node into the created quadrant nodes.
    // Called when a quad tree node exceeds its capacity.
    private void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.minY, bounds.midY,
                depth + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY,
                depth + 1));
        children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth
                + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth
                + 1));

        Set<T> oldPoints = pointSet;
        pointSet = null;

        // Insert all of the old points into the child quad nodes.
        for (T point : oldPoints) {
            insert(point.getBounds().x, point.getBounds().y, point);
        }
    }

    /**
     * Adds a new point to the quad tree.
     */
    public void add3(T item) {
        final Shape bounds = item.getBounds();

        // If this quad tree node contains the point, add it.
        if (this.bounds.contains(bounds.x, bounds.y)) {
            insert(bounds.x, bounds.y, item);
        }
    }

    /**
     * Clears all of the items in this quad tree.
     */
    public void clear() {
        children = null;
        if (pointSet != null) {
            pointSet.clear();
        }
    }

    // Used to recursively aggregate the results of a query for points contained by the provided
    // bounds.
    private void collectWithin(Bounds range, Collection<T> results) {
        if (!bounds.intersects(range)) {
            return;
        }

        if (children != null) {
            // Continue to search down the tree along all child nodes.
            for (QuadTree<T> tree : children) {
                tree.collectWithin(range, results);
            }
        } else if (pointSet != null) {
            if (range.containsBounds(bounds)) {
                // If this quad node's bounds are fully contained by the query bounds, we do not
                // need to filter individual points.
                results.addAll(pointSet);
            } else {
                // Otherwise, filter the points contained by this quad tree node to find those
                // that lie within the query bounds.
                for (T point : pointSet) {
                    if (range.containsPoint(point.getBounds())) {
                        results.add(point);
                    }
                }
            }
        }
    }

    /**
     * Returns a collection of Boundables in the tree that lie within the specified range.
     */
    public Collection<T> query(Bounds range) {
        Collection<T> results = new ArrayList<>();
        collectWithin(range, results);
        return results;
    }

}
