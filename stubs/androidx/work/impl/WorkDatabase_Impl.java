// Compile-only stand-in for WorkManager/Room (WorkDatabase); no job reaches it.
package androidx.work.impl;

import android.database.Cursor;

import room.RoomSQLiteQuery;

public class WorkDatabase_Impl {
    public void assertNotSuspendingTransaction() {}

    /**
     * Returns null, unlike Room, whose query runs the SQL and returns a Cursor.
     */
    public Cursor query(RoomSQLiteQuery query) { return null; }

    public void beginTransaction() {}

    public void setTransactionSuccessful() {}

    public void endTransaction() {}
}
