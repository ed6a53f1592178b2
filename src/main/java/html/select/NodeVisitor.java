/*
 * Declares head and tail callbacks, each given a node and a depth.
 */
package html.select;

import nodes.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
