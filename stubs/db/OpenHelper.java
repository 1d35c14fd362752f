// Compile-only stand-in for AndroidX SQLite (SupportSQLiteOpenHelper); no job reaches it.
package db;

public interface OpenHelper {
}
