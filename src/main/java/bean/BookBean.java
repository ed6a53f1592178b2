package bean;

import java.io.Serializable;

/**
 * A book the user added: its cover, title, type, file and the time it was saved.
 */
public class BookBean implements Serializable {
    /**
     * Being Serializable, every field must stay a serializable type; all of them are strings now.
     */
    public String coverUrl;
    public String title;
    public String typeName;
    public String bookPath;
    public String time;
}
