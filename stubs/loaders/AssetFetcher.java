// Compile-only stand-in for Glide (AssetUriLoader / ResourceLoader); no job reaches it.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class AssetFetcher implements ModelHandle {
    public AssetFetcher(AssetManager assetManager, int kind, ResourceLoaderFactory factory) {}

    public AssetFetcher(Resources resources, ModelHandle uriLoader) {}
}
