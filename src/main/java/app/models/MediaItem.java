/*
 * Value holder passed between fetch classes. It is Serializable, so any field added must also be
 * serializable.
 */
package app.models;

import java.io.Serializable;

/**
 * One media entry found by a fetch source: preview address, media address and the source tag
 * ("1".."5"; "3" rows resolve their page first). fileName is given when the row is bound.
 */
public final class MediaItem implements Serializable {
    public final String thumbnailUrl;
    /**
     * url and fileName can change after construction; the preview address and the tag cannot.
     */
    public String url;
    public final String type;
    public String fileName;

    public MediaItem(String thumbUrl, String fileUrl, String type) {
        this.thumbnailUrl = thumbUrl;
        this.url = fileUrl;
        this.type = type;
    }
}
