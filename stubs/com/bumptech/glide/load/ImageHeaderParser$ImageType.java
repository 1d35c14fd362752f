// Stand-in for Glide's ImageHeaderParser.ImageType (compile only).
package com.bumptech.glide.load;

/**
 * Glide's enum also lists GIF, JPEG and PNG.
 */
public enum ImageHeaderParser$ImageType {
    ANIMATED_WEBP, ANIMATED_AVIF, UNKNOWN
}
