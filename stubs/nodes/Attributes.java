// Stand-in for jsoup's attributes (org.jsoup.nodes.Attributes; the served jsoup keeps the members the app reaches
// into package-private): an element's attributes, in the order they were set.
package nodes;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Attributes {
    private final LinkedHashMap<String, String> map = new LinkedHashMap<>();

    /** The value, or "" when the attribute is not set. */
    public String get(String key) {
        String value = map.get(key);
        return value == null ? "" : value;
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public Attributes put(String key, String value) {
        map.put(key, value);
        return this;
    }

    public Attributes copy() {
        Attributes copy = new Attributes();
        copy.map.putAll(map);
        return copy;
    }

    void html(StringBuilder builder) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(' ').append(entry.getKey()).append("=\"");
            TextNode.escape(builder, entry.getValue(), true);
            builder.append('"');
        }
    }
}
