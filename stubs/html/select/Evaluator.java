// Stand-in for jsoup's element test (org.jsoup.select.Evaluator) over the tree's own node pieces (nodes.*), which
// the served jsoup's Evaluator does not take.
package html.select;

import nodes.Element;

public abstract class Evaluator {
    /**
     * jsoup's matches also takes the root element.
     */
    public abstract boolean matches(Element element);
}
