// Stand-in for jsoup's node model (org.jsoup.nodes; the served jsoup keeps the members the app reaches into
// package-private): a node of a parsed document tree, with its parent and its place among the parent's children.
package nodes;

import html.select.NodeVisitor;

import java.util.Collections;
import java.util.List;

public abstract class Node {
    public Node parentNode;
    public int siblingIndex;

    /** The children, in order; a node that holds none answers an empty list. */
    public List<Node> childNodes() {
        return Collections.emptyList();
    }

    public boolean hasAttr(String key) {
        return false;
    }

    public String attr(String key) {
        return "";
    }

    /** Detaches this node from its parent; the node itself is kept. */
    public void remove() {
        if (parentNode != null) {
            parentNode.removeChild(this);
        }
    }

    public void removeChild(Node out) {
        List<Node> children = childNodes();
        // Takes the index on faith; jsoup first checks that out's parent is this node.
        children.remove(out.siblingIndex);
        reindexChildren(out.siblingIndex);
        out.parentNode = null;
    }

    void reindexChildren(int start) {
        List<Node> children = childNodes();
        for (int i = start; i < children.size(); i++) {
            children.get(i).siblingIndex = i;
        }
    }

    public Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List<Node> siblings = parentNode.childNodes();
        int index = siblingIndex + 1;
        return index < siblings.size() ? siblings.get(index) : null;
    }

    /** Visits this node and everything under it, depth first: head on the way in, tail on the way out. */
    public void traverse(NodeVisitor visitor) {
        traverse(visitor, 0);
    }

    private void traverse(NodeVisitor visitor, int depth) {
        visitor.head(this, depth);
        for (Node child : childNodes()) {
            child.traverse(visitor, depth + 1);
        }
        visitor.tail(this, depth);
    }

    public String outerHtml() {
        StringBuilder builder = new StringBuilder();
        // No pretty printing here; jsoup indents by default.
        outerHtml(builder);
        return builder.toString();
    }

    abstract void outerHtml(StringBuilder builder);
}
