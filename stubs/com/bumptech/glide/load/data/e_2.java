// Stand-in for Glide's DataFetcher (compile only).
package com.bumptech.glide.load.data;

/**
 * Declares no methods, unlike Glide's DataFetcher with loadData and cleanup.
 */
public interface e_2 {
}
