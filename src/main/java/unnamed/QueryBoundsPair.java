/*
 * Holds two QueryBound values without changing them. The node getters return a bound's node only
 * when that bound reports itself complete, else null, and withFirst and withSecond each build a
 * new pair that replaces one side and keeps the other.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

public class QueryBoundsPair {
    private final QueryBound first;
    private final QueryBound second;

    public QueryBoundsPair(QueryBound first, QueryBound second) {
        this.first = first;
        this.second = second;
    }

    public Node getFirstNode() {
        return this.first.isComplete() ? this.first.getNode() : null;
    }

    public Node getSecondNode() {
        return this.second.isComplete() ? this.second.getNode() : null;
    }

    public QueryBound getFirst() {
        return this.first;
    }

    public QueryBound getSecond() {
        return this.second;
    }

    /**
     * The receiver is left as it was, so callers must use the returned pair.
     */
    public QueryBoundsPair withFirst(PathSegment pathSegment, boolean before, boolean inclusive) {
        return new QueryBoundsPair(new QueryBound(pathSegment, before, inclusive), this.second);
    }

    public QueryBoundsPair withSecond(PathSegment pathSegment, boolean after, boolean inclusive) {
        return new QueryBoundsPair(this.first, new QueryBound(pathSegment, after, inclusive));
    }
}
