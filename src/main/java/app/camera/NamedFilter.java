/*
 * Pairs a name string with a camera Filter; both are set once in the constructor.
 */
package app.camera;

import com.otaliastudios.cameraview.filter.Filter;

public final class NamedFilter {
    public final String name;
    public final Filter filter;

    public NamedFilter(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }

}
