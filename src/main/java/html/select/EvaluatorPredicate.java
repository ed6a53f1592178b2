package html.select;

import helper.HttpUploader;
import nodes.Element;

import java.util.function.Predicate;

/**
 * Adapts the evaluator to Predicate; test casts to Element, so any other type throws
 * ClassCastException.
 */
public final class EvaluatorPredicate implements Predicate {
    public final HttpUploader evaluator;

    public EvaluatorPredicate(HttpUploader evaluator, Element element) {
        this.evaluator = evaluator;
    }

    public final boolean test(Object obj) {
        Element element = (Element) obj;
        return evaluator.matches(element);
    }
}
