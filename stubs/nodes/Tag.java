// Stand-in for jsoup's tag (org.jsoup.parser.Tag; the served jsoup keeps the members the app reaches into
// package-private): an element's name and how it lays out, block or inline.
package nodes;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class Tag {
    /**
     * jsoup also counts script, style, meta and link as block.
     */
    private static final Set<String> BLOCK = new HashSet<>(Arrays.asList("html", "head", "body", "div",
            "p", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li", "dl", "dt", "dd", "pre", "table",
            "tr", "td", "th", "thead", "tbody", "form", "blockquote", "section", "article", "header",
            "footer", "nav", "aside", "hr", "title"));
    /** Block tags whose content still reads as a line of text, so they are not set apart when printed. */
    private static final Set<String> INLINE_FORMATTED = new HashSet<>(Arrays.asList("p", "h1", "h2",
            "h3", "h4", "h5", "h6", "li", "td", "th", "pre", "title"));
    /**
     * jsoup also keeps title's whitespace.
     */
    private static final Set<String> PRESERVE_WHITESPACE = new HashSet<>(Arrays.asList("pre",
            "textarea", "plaintext"));
    private static final Set<String> EMPTY = new HashSet<>(Arrays.asList("br", "hr", "img", "input",
            "meta", "link", "area", "base", "col", "embed", "param", "source", "track", "wbr"));

    public final String name;
    public final String normalName;
    public final boolean isBlock;
    public final boolean formatAsBlock;
    public final boolean preserveWhitespace;
    /** A void tag: it has no content and no end tag. */
    public final boolean empty;

    public Tag(String name) {
        this.name = name;
        this.normalName = name.toLowerCase(Locale.ROOT);
        this.isBlock = BLOCK.contains(normalName);
        this.formatAsBlock = isBlock && !INLINE_FORMATTED.contains(normalName);
        this.preserveWhitespace = PRESERVE_WHITESPACE.contains(normalName);
        this.empty = EMPTY.contains(normalName);
    }
}
