// Compile-only stand-in for Glide (UriLoader local fetcher factory); no job reaches it.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface FetcherFactory {
    e_2 buildUriFetcher(Uri uri);
}
