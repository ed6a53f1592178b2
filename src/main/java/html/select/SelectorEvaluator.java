/*
 * Matches an element by one whitespace-separated class name (case-insensitive), by exact id, or by
 * exact tag name, as chosen by kind. toString prints the selector text as ".value", "#value" or
 * the bare value.
 */
package html.select;

import nodes.Attributes;
import nodes.Element;

public final class SelectorEvaluator extends Evaluator {
    // 0: class name, 1: id, otherwise: tag name
    public final int kind;
    public final String value;


    public SelectorEvaluator(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean matches(Element element) {
        switch (this.kind) {
            case 0:
                // With no attributes, the class value stays "" and the length check below rejects
                // it.
                Attributes attributes = element.attributes;
                String classValue = "";
                if (attributes != null) {
                    classValue = attributes.get("class");
                }
                String wanted = this.value;
                int length = classValue.length();
                int wantedLength = wanted.length();
                // An empty class attribute, or one shorter than the wanted name, cannot contain
                // that name.
                if (length == 0 || length < wantedLength) {
                    return false;
                }
                boolean matched = true;
                // When the lengths are equal, the whole attribute must be the name, compared
                // without case: "BTN" matches "btn".
                if (length == wantedLength) {
                    return wanted.equalsIgnoreCase(classValue);
                }
                // scan the whitespace-separated class names for a case-insensitive match
                boolean inWord = false;
                // start is where the current token starts; a token matches only if its length equals
                // the value's, e.g. "a btn" with "btn" has start=2, length 3.
                int start = 0;
                // A token is checked when whitespace ends it. For "btns x" and "btn", the space at
                // pos 4 gives a token length of 4, not 3, so the scan goes on.
                for (int pos = 0; pos < length; pos++) {
                    if (Character.isWhitespace(classValue.charAt(pos))) {
                        if (inWord) {
                            if (pos - start != wantedLength || !classValue.regionMatches(true, start, wanted, 0, wantedLength)) {
                                inWord = false;
                            } else {
                                return true;
                            }
                        } else {
                            continue;
                        }
                    } else if (!inWord) {
                        start = pos;
                        inWord = true;
                    }
                }
                // The last token has no whitespace after it, so it is checked here: for "a btn"
                // and "btn", start=2 and 5-2=3, and the region matches, so the result is true.
                if (!inWord || length - start != wantedLength || !classValue.regionMatches(true, start, wanted, 0, wantedLength)) {
                    matched = false;
                }
                return matched;
            case 1:
                Attributes attributes2 = element.attributes;
                // The id compare is exact and case-sensitive; with no attributes the value is
                // compared with "".
                return this.value.equals(attributes2 != null ? attributes2.get("id") : "");
            default:
                // The tag name compare is exact and case-sensitive, unlike the class match.
                return element.tag.name.equals(this.value);
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "." + this.value;
            case 1:
                return "#" + this.value;
            default:
                return "" + this.value;
        }
    }
}
