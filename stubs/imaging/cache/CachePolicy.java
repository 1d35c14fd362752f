// Stand-in for Glide's DiskCacheStrategy (compile only; the stand-in loader keeps no disk cache).
package imaging.cache;

public enum CachePolicy {
    /**
     * Only one constant here, while Glide's DiskCacheStrategy offers ALL, NONE, DATA, RESOURCE and
     * AUTOMATIC.
     */
    DEFAULT
}
