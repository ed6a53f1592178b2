// Stand-in for jsoup's element (org.jsoup.nodes.Element; the served jsoup keeps the members the app reaches into
// package-private): a tag with attributes and child nodes; its text and outer HTML are built from the tree under it.
package nodes;

import app.dispatch.AdEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.internal.StringUtil;

public class Element extends Node {
    public final Tag tag;
    /** Null until an attribute is set. */
    public Attributes attributes;
    private final List<Node> children = new ArrayList<>();

    public Element(String tagName) {
        this.tag = new Tag(tagName);
    }

    @Override
    public List<Node> childNodes() {
        // A live list callers can change; jsoup returns an unmodifiable view.
        return children;
    }

    public Element appendChild(Node child) {
        if (child.parentNode != null) {
            child.parentNode.removeChild(child);
        }
        child.parentNode = this;
        child.siblingIndex = children.size();
        children.add(child);
        return this;
    }

    public Element attr(String key, String value) {
        if (attributes == null) {
            attributes = new Attributes();
        }
        attributes.put(key, value);
        return this;
    }

    @Override
    public boolean hasAttr(String key) {
        return attributes != null && attributes.hasKey(key);
    }

    @Override
    public String attr(String key) {
        return attributes == null ? "" : attributes.get(key);
    }

    public String normalName() {
        return tag.normalName;
    }

    /** A deep copy standing on its own, with no parent. */
    public Element copy() {
        Element copy = new Element(tag.name);
        if (attributes != null) {
            copy.attributes = attributes.copy();
        }
        for (Node child : children) {
            copy.appendChild(child instanceof Element ? ((Element) child).copy() : ((TextNode) child).copy());
        }
        return copy;
    }

    /** The text of this element and all under it, whitespace normalised and blocks set apart by spaces. */
    public String text() {
        StringBuilder builder = StringUtil.borrowBuilder();
        // head and tail of the dispatcher look at no type, only at the builder they are given
        traverse(new AdEventDispatcher(builder, 2));
        return StringUtil.releaseBuilder(builder).trim();
    }

    /** True when the node sits in a tag that keeps its whitespace as written, such as pre. */
    public static boolean preserveWhitespace(Node node) {
        // Climbs every ancestor; jsoup stops after six levels.
        for (Node n = node; n instanceof Element; n = n.parentNode) {
            if (((Element) n).tag.preserveWhitespace) {
                return true;
            }
        }
        return false;
    }

    @Override
    void outerHtml(StringBuilder builder) {
        builder.append('<').append(tag.name);
        if (attributes != null) {
            attributes.html(builder);
        }
        builder.append('>');
        if (tag.empty && children.isEmpty()) {
            return;
        }
        for (Node child : children) {
            child.outerHtml(builder);
        }
        builder.append("</").append(tag.name).append('>');
    }
}
