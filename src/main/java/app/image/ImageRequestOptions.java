/*
 * Request options whose factory sets n to a new WrapperHolder(3, false); equals also requires the
 * other object to be an ImageRequestOptions.
 */
package app.image;

import holders.WrapperHolder;

import com.bumptech.glide.n_2;

public final class ImageRequestOptions extends n_2 {
    public static ImageRequestOptions create() {
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions();
        imageRequestOptions.n = new WrapperHolder(3, false);
        return imageRequestOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ImageRequestOptions) && super.equals(obj);
    }
}
