// Stand-in for the short-named string helper in androidx.core.graphics (c): p appends text and then end to builder
// and returns the whole string.
package androidx.core.graphics;

public class c {
    public static String p(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
