/*
 * Holds fixed text; ApiClient puts error messages in it, such as "null" for an exception without a
 * message.
 */
package app.ui.model;

/**
 * A line of text to show.
 */
public class ListItem {
    private final String text;

    public ListItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
