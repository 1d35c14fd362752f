// Compile-only stand-in for Glide (AssetUriLoader fetcher factory); no job reaches it.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface ResourceLoaderFactory {
    e_2 buildAssetFetcher(AssetManager assetManager, String path);
}
