/*
 * A list of elements whose changes are also made in the document tree. Removing or clearing
 * detaches the nodes from their parents, and set or replaceAll put the new node into the replaced
 * node's slot among its parent's children. text joins each element's text with single spaces,
 * toString joins their outer HTML with newlines, and clone builds a list of element copies.
 */
package html.select;

import nodes.Element;
import nodes.Node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class Elements extends ArrayList<Element> {
    public Elements() {
    }

    public Elements(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Returns the value from the first element in list order that has the attribute, or "" when
     * none has it or the list is empty.
     */
    public final String attrValue(String key) {
        for (Node node : this) {
            if (node.hasAttr(key)) {
                return node.attr(key);
            }
        }
        return "";
    }

    /**
     * The list slot is replaced first through super.set, and then the tree; the replaced element
     * must have a parent or Validate throws.
     */
    public final Element replaceNode(int index, Element node) {
        Validate.notNull(node);
        Element replaced = super.set(index, node);
        Validate.notNull(replaced.parentNode);
        Node parentNode = replaced.parentNode;
        Validate.isTrue(replaced.parentNode == parentNode);
        if (replaced == node) {
            return replaced;
        }
        // detach the new element from its previous parent before moving it in
        Node previousParent = node.parentNode;
        if (previousParent != null) {
            previousParent.removeChild(node);
        }
        // The new node takes the replaced node's index in the same parent; the replaced node is
        // orphaned with a null parent and returned.
        int siblingIndex = replaced.siblingIndex;
        parentNode.childNodes().set(siblingIndex, node);
        node.parentNode = parentNode;
        node.siblingIndex = siblingIndex;
        replaced.parentNode = null;
        return replaced;
    }

    /**
     * Removing by index also takes the node out of the document tree, not just out of this list.
     */
    public final Element remove(int index) {
        Node node = (Element) super.remove(index);
        node.remove();
        return (Element) node;
    }

    /**
     * Every element is detached from the tree before the list is emptied.
     */
    public final void clear() {
        for (Node node : this) {
            node.remove();
        }
        super.clear();
    }

    public final Element set(int index, Element node) {
        return replaceNode(index, node);
    }

    /**
     * The clone holds element.copy() results rather than the same element objects.
     */
    public final Object clone() {
        Elements elements = new Elements(size());
        for (Element element : this) {
            elements.add(element.copy());
        }
        return elements;
    }

    /**
     * The separator is added only once the builder holds text, so texts "a","b" give "a b" but ""
     * then "b" gives "b".
     */
    public final String text() {
        StringBuilder builder = StringUtil.borrowBuilder();
        for (Element element : this) {
            if (builder.length() != 0) {
                builder.append(" ");
            }
            builder.append(element.text());
        }
        return StringUtil.releaseBuilder(builder);
    }

    public final String toString() {
        StringBuilder builder = StringUtil.borrowBuilder();
        for (Node node : this) {
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(node.outerHtml());
        }
        return StringUtil.releaseBuilder(builder);
    }

    /**
     * Finds the first equal element and goes through remove(int), so the match is also detached
     * from the tree.
     */
    public final boolean remove(Object o) {
        int indexOf = indexOf(o);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    /**
     * Each item in the collection removes at most one matching element, and the result is true if
     * any removal happened.
     */
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        for (Object item : collection) {
            changed |= remove(item);
        }
        return changed;
    }

    public final boolean retainAll(Collection collection) {
        Iterator iterator = iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            if (!collection.contains((Element) iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    public final boolean removeIf(Predicate<? super Element> predicate) {
        Iterator iterator = iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            if (predicate.test((Element) iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Each operator result goes through replaceNode, so the tree is updated along with the list.
     */
    public final void replaceAll(UnaryOperator<Element> operator) {
        for (int i = 0; i < size(); i++) {
            replaceNode(i, operator.apply(get(i)));
        }
    }
}
