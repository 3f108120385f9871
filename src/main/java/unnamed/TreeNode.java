/*
 * Mutable tree in which each TreeNode is a light wrapper of a key, a parent and a shared
 * TreeNodeData holding a value and a child map. forEachChild and subtree make wrappers on demand,
 * so one piece of data can have many wrappers. setValue changes the data and walks up the parent
 * chain. A child's data is added to its parent's map when it becomes non-empty and removed when it
 * becomes empty.
 */
package unnamed;

import java.util.Map;

public class TreeNode<T> {
    private ChildKey key;
    private TreeNode<T> parent;
    private TreeNodeData<T> data;

    public TreeNode(ChildKey key, TreeNode<T> parent, TreeNodeData<T> value) {
        this.key = key;
        this.parent = parent;
        this.data = value;
    }

    public TreeNode() {
        this(null, null, new TreeNodeData<T>());
    }

    /**
     * Acts only on a change in membership, and only then tells the grandparent. A child that is
     * already present and still non-empty stops the propagation here.
     */
    private void updateFromChild(ChildKey key, TreeNode<T> node) {
        boolean isEmpty = node.isEmpty();
        boolean containsKey = this.data.children.containsKey(key);
        if (isEmpty && containsKey) {
            this.data.children.remove(key);
            notifyParent();
        } else if (!isEmpty && !containsKey) {
            this.data.children.put(key, node.data);
            notifyParent();
        }
    }

    private void notifyParent() {
        TreeNode treeNode = this.parent;
        if (treeNode != null) {
            treeNode.updateFromChild(this.key, this);
        }
    }

    public boolean hasMatchingAncestor(TreeFilter<T> treeFilter) {
        return findMatchingNode(treeFilter, false);
    }

    public boolean findMatchingNode(TreeFilter<T> treeFilter, boolean includeSelf) {
        // With includeSelf false the walk starts at the parent, as hasMatchingAncestor uses it.
        // The walk ends at the root's null parent.
        TreeNode treeNode = includeSelf ? this : this.parent;
        while (treeNode != null) {
            if (treeFilter.matches(treeNode)) {
                return true;
            }
            treeNode = treeNode.parent;
        }
        return false;
    }

    public void forEachChild(final TreeVisitor<T> visitor) {
        // Entries are copied to an array first, so a visitor may add or remove children in this
        // map without disturbing the loop.
        Object[] entries = this.data.children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry<ChildKey, TreeNodeData<T>>) entries[i];
            visitor.visit(new TreeNode((ChildKey) entry.getKey(), this, (TreeNodeData<T>) entry.getValue()));
        }
    }

    public void forEachDescendant(TreeVisitor<T> treeVisitor) {
        traverse(treeVisitor, false, false);
    }

    public void traverse(final TreeVisitor<T> treeVisitor, final boolean includeSelf, final boolean postOrder) {
        // Children are always visited with includeSelf true, so postOrder picks pre-order or
        // post-order for the whole subtree.
        if (includeSelf && !postOrder) {
            treeVisitor.visit(this);
        }
        forEachChild(new TreeVisitor<T>() {
            @Override
            public void visit(TreeNode<T> treeNode) {
                treeNode.traverse(treeVisitor, true, postOrder);
            }
        });
        if (includeSelf && postOrder) {
            treeVisitor.visit(this);
        }
    }

    public com.google.firebase.database.core.f getPath() {
        if (this.parent != null) {
            // Every non-root node must have a key; a root may have one or not.
            Preconditions7.checkState(this.key != null);
            return this.parent.getPath().P(this.key);
        }
        return this.key != null ? new com.google.firebase.database.core.f(this.key)
                : com.google.firebase.database.core.f.c0();
    }

    public T getValue() {
        return this.data.value;
    }

    public boolean hasChildren() {
        return !this.data.children.isEmpty();
    }

    public boolean isEmpty() {
        return this.data.value == null && this.data.children.isEmpty();
    }

    public void setValue(T t) {
        this.data.value = t;
        notifyParent();
    }

    public TreeNode<T> subtree(com.google.firebase.database.core.f path) {
        TreeNode<T> treeNode = this;
        ChildKey frontKey = path.e0();
        while (true) {
            ChildKey childKey = frontKey;
            if (childKey == null) {
                return treeNode;
            }
            // A missing child gets fresh data that is not put in the map, so the returned node
            // stays detached until setValue. For example, subtree of a/b followed by setValue adds
            // b's data under a and a's data under this node.
            TreeNodeData treeNodeData = treeNode.data.children.containsKey(childKey) ? (TreeNodeData) treeNode.data.children.get(childKey) : new TreeNodeData();
            treeNode = new TreeNode(childKey, treeNode, treeNodeData);
            path = path.k0();
            frontKey = path.e0();
        }
    }

    String buildDebugString(String appender) {
        // A null key prints as "<anon>".
        String string = this.key == null ? "<anon>" : this.key.asString();
        return appender + string + "\n" + this.data.toDebugString(appender + "");
    }

    @Override
    public String toString() {
        return buildDebugString("");
    }

    public interface TreeFilter<T> {
        boolean matches(TreeNode<T> treeNode);
    }

    public interface TreeVisitor<T> {
        void visit(TreeNode<T> treeNode);
    }
}
