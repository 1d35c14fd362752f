// Compile-only stand-in for Room (RoomSQLiteQuery); no job reaches it.
package room;

public final class RoomSQLiteQuery {
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) { return null; }

    public void bindNull(int index) {}

    public void bindString(String value, int index) {}

    public void release() {}
}
