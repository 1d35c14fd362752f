/*
 * Value holder whose fields are all set once in the constructor; ItemComparator sorts these by
 * lastModified.
 */
package app.models;

/**
 * One document of a granted tree: its display name, document URI (string form), MIME type and
 * last-modified time in milliseconds.
 */
public final class DocumentItem {
    public final String name;
    public final String uri;
    public final String mimeType;
    public final long lastModified;

    public DocumentItem(String name, String uri, String mimeType, long lastModified) {
        this.name = name;
        this.uri = uri;
        this.mimeType = mimeType;
        // A larger value is newer and sorts earlier under ItemComparator.
        this.lastModified = lastModified;
    }
}
