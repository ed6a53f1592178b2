// Stand-in for jsoup's text node (org.jsoup.nodes.TextNode; the served jsoup keeps the members the app reaches into
// package-private): a run of text in the tree, kept as written.
package nodes;

public class TextNode extends Node {
    final String text;

    public TextNode(String text) {
        this.text = text;
    }

    public String getWholeText() {
        return text;
    }

    TextNode copy() {
        return new TextNode(text);
    }

    public static boolean lastCharIsWhitespace(StringBuilder builder) {
        // jsoup checks for a plain space only.
        return builder.length() != 0 && Character.isWhitespace(builder.charAt(builder.length() - 1));
    }

    static void escape(StringBuilder builder, String string, boolean inAttribute) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == '&') {
                builder.append("&amp;");
            } else if (c == '<' && !inAttribute) {
                builder.append("&lt;");
            } else if (c == '>' && !inAttribute) {
                builder.append("&gt;");
            } else if (c == '"' && inAttribute) {
                builder.append("&quot;");
            } else {
                // jsoup writes U+00A0 as &nbsp; here.
                builder.append(c);
            }
        }
    }

    @Override
    void outerHtml(StringBuilder builder) {
        escape(builder, text, false);
    }
}
