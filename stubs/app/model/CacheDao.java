// Compile-only stand-in for Room (generated DAO insert adapter); no job reaches it.
package app.model;

import androidx.work.impl.WorkDatabase_Impl;

public final class CacheDao {
    public CacheDao(WorkDatabase_Impl database, int kind) {}

    public void insert(CacheKey key) {}
}
