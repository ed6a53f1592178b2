// Stand-in for jsoup's CDATA node (org.jsoup.nodes.CDataNode; the served jsoup keeps the members the app reaches into
// package-private): text that is written out as a CDATA section, unescaped.
package nodes;

public class CDataNode extends TextNode {
    public CDataNode(String text) {
        super(text);
    }

    @Override
    TextNode copy() {
        return new CDataNode(text);
    }

    @Override
    void outerHtml(StringBuilder builder) {
        builder.append("<![CDATA[").append(text).append("]]>");
    }
}
