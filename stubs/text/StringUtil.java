// Stand-in for jsoup's string helper (org.jsoup.internal.StringUtil, no registry serves this inner
// piece): builders for assembling text, and whitespace normalising.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }

    /** The builder's text; the builder is not used again. */
    public static String releaseBuilder(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * Appends string with each run of whitespace made one space; with stripLeading, whitespace at its
     * start is dropped.
     */
    public static void appendNormalisedWhitespace(StringBuilder accum, String string, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (Character.isWhitespace(c)) {
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                accum.append(' ');
                lastWasWhite = true;
            } else {
                accum.append(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
        }
    }
}
