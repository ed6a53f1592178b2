// Stand-in for jsoup's helper pieces (org.jsoup.helper.Validate and org.jsoup.select.Evaluator, no
// registry serves these inner pieces), which the app reaches under one name: the argument checks and
// the base of an element test.
package helper;

import nodes.Element;

public abstract class HttpUploader {
    public abstract boolean matches(Element element);

    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void isTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Must be true");
        }
    }
}
