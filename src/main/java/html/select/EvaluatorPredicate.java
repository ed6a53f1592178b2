/*
 * Adapts an Evaluator to Predicate: test casts its argument to Element and returns
 * evaluator.matches.
 */
package html.select;

import nodes.Element;

import java.util.function.Predicate;

public final class EvaluatorPredicate implements Predicate {
    public final Evaluator evaluator;

    public EvaluatorPredicate(Evaluator evaluator, Element element) {
        this.evaluator = evaluator;
    }

    public final boolean test(Object obj) {
        Element element = (Element) obj;
        return evaluator.matches(element);
    }
}
