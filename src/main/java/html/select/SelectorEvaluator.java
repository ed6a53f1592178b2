package html.select;

import nodes.Attributes;
import nodes.Element;

public final class SelectorEvaluator extends Evaluator {
    // 0: class name, 1: id, otherwise: tag name
    public final int kind;
    public final String value;


    public SelectorEvaluator(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final boolean matches(Element element) {
        switch (this.kind) {
            case 0:
                Attributes attributes = element.attributes;
                // No attribute map counts as an empty class value, which never matches.
                String str = "";
                if (attributes != null) {
                    str = attributes.get("class");
                }
                String str2 = this.value;
                int length = str.length();
                int length2 = str2.length();
                // An empty class value, or one shorter than the wanted name, cannot match.
                if (length == 0 || length < length2) {
                    return false;
                }
                boolean matched = true;
                // Equal lengths allow only a single whole-value match, ignoring case.
                if (length == length2) {
                    return str2.equalsIgnoreCase(str);
                }
                // scan the whitespace-separated class names for a case-insensitive match
                boolean inWord = false;
                // i is where the current token starts; a token matches only if its length equals
                // the value's, e.g. "a btn" with "btn" has i=2, length 3.
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    if (Character.isWhitespace(str.charAt(i2))) {
                        if (inWord) {
                            if (i2 - i != length2 || !str.regionMatches(true, i, str2, 0, length2)) {
                                inWord = false;
                            } else {
                                return true;
                            }
                        } else {
                            continue;
                        }
                    } else if (!inWord) {
                        i = i2;
                        inWord = true;
                    }
                }
                // The last token has no trailing whitespace, so it is checked here after the loop.
                if (!inWord || length - i != length2 || !str.regionMatches(true, i, str2, 0, length2)) {
                    matched = false;
                }
                return matched;
            case 1:
                Attributes attributes2 = element.attributes;
                // Ids compare exactly, case included; no attribute map compares "" against the
                // value.
                return this.value.equals(attributes2 != null ? attributes2.get("id") : "");
            default:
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
