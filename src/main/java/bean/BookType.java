package bean;

/**
 * One book category in the type grid; selected marks the chosen one.
 */
public class BookType {
    public String name;
    public boolean selected;

    /**
     * A new type starts unselected; name is kept as given.
     */
    public BookType(String name) {
        this.name = name;
    }
}
