// Stand-in for Glide's BaseRequestOptions (compile and job-path behaviour only): keeps size and transformation.
package imaging;

import imaging.cache.CachePolicy;
import imaging.transform.CropTransformation;
import transform.Transformation;

public abstract class RequestOptionsBase {
    public int overrideWidth;
    public int overrideHeight;
    public Transformation transformation;
    public CachePolicy cachePolicy = CachePolicy.DEFAULT;
    public boolean animate = true;

    /**
     * Changes fields in place with no lock check, unlike Glide, which throws when locked options
     * are modified.
     */
    public RequestOptionsBase override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public RequestOptionsBase transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public RequestOptionsBase centerCrop() {
        return transform(new CropTransformation());
    }

    public RequestOptionsBase diskCacheStrategy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public RequestOptionsBase dontAnimate() {
        animate = false;
        return this;
    }
}
