// Compile-only stand-in for AndroidX SQLite (SupportSQLiteOpenHelper.Callback); no job reaches it.
package storage;

public class DatabaseCallback {
}
