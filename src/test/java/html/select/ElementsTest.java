/*
 * Tests an HTML element list and a selector evaluator: list edits that also change the element
 * tree, class, id and tag matching rules, and how element text is joined across block, inline, br,
 * pre and CDATA nodes.
 */
package html.select;

import static org.junit.Assert.*;

import nodes.CDataNode;
import nodes.Element;
import nodes.TextNode;

import org.junit.Test;

public class ElementsTest {
    private static Element el(String tag, String text) {
        Element e = new Element(tag);
        // A null text gives an element with no children; an empty string still adds an empty text
        // node.
        return text == null ? e : e.appendChild(new TextNode(text));
    }

    @Test
    public void removeSetAndTextChangeTheTree() {
        Element p = el("p", "one").attr("id", "a");
        Element span = el("span", "two").attr("class", "Btn");
        Element div = new Element("div").appendChild(p).appendChild(span);
        Elements list = new Elements();
        list.add(el("i", ""));
        list.add(p);
        list.add(span);
        // The empty i element adds nothing, so the texts join with one space; attrValue takes the
        // first element having the attribute and gives "" when none has it.
        assertEquals("one two", list.text());
        assertEquals("Btn", list.attrValue("class"));
        assertEquals("", list.attrValue("title"));
        // Removing by index only drops the element from the list; toString then joins the outer
        // HTML of the rest with a newline.
        list.remove(0);
        assertEquals("<p id=\"a\">one</p>\n<span class=\"Btn\">two</span>", list.toString());
        Elements copy = (Elements) list.clone();
        assertEquals(list.toString(), copy.toString());

        Element b = el("b", "new");
        // set returns the old element, detaches it from its parent and puts the new one in its
        // place in the div.
        assertSame(span, list.set(1, b));
        assertNull(span.parentNode);
        assertEquals("<div><p id=\"a\">one</p><b>new</b></div>", div.outerHtml());
        // Removing an element object also takes it out of the div; a second removal finds nothing
        // and returns false.
        assertTrue(list.remove(p));
        assertFalse(list.remove(p));
        // The predicate built from a tag evaluator for b removes the matching element from both
        // the list and the tree, emptying the div.
        assertTrue(list.removeIf(new EvaluatorPredicate(new SelectorEvaluator("b", 2), null)));
        assertTrue(list.isEmpty());
        assertEquals("<div></div>", div.outerHtml());
    }

    @Test
    public void classIgnoresCaseWholeWordIdExactTagByName() {
        Element e = new Element("li").attr("class", " a  BTN").attr("id", "Main");
        // Kind 0 matches classes: one word matches any class in the attribute ignoring case, and a
        // prefix does not. A query equal to the whole attribute ignoring case also matches, while
        // the same words with other spacing do not.
        assertTrue(new SelectorEvaluator("A", 0).matches(e));
        assertTrue(new SelectorEvaluator("btn", 0).matches(e));
        assertTrue(new SelectorEvaluator(" A  btn", 0).matches(e));
        assertFalse(new SelectorEvaluator("bt", 0).matches(e));
        assertFalse(new SelectorEvaluator("a btn", 0).matches(e));
        assertFalse(new SelectorEvaluator("btn", 0).matches(new Element("li")));
        // Kind 1 compares the id exactly, with case; kind 2 compares the tag name.
        assertTrue(new SelectorEvaluator("Main", 1).matches(e));
        assertFalse(new SelectorEvaluator("main", 1).matches(e));
        assertTrue(new SelectorEvaluator("li", 2).matches(e));
        assertFalse(new SelectorEvaluator("ul", 2).matches(e));
    }

    @Test
    public void textJoinsBlocksInlineBrPreAndCdata() {
        Element div = el("div", "  Hello   big ").appendChild(el("span", "world")).appendChild(el("p", "para"))
                .appendChild(new TextNode("tail")).appendChild(new Element("br")).appendChild(new TextNode("x"))
                .appendChild(el("pre", "  a  b ")).appendChild(new CDataNode(" <c>  d ")).appendChild(el("p", "end"))
                .appendChild(el("div", "last"));
        // Plain text collapses runs of spaces, and separate pieces join with single spaces, while
        // pre and CDATA keep their spacing. For example, after x come three spaces: one separator
        // plus the two leading spaces inside pre.
        assertEquals("Hello big world para tail x   a  b  <c>  d end last", div.text());
    }
}
