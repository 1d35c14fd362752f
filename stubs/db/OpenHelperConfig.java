// Compile-only stand-in for AndroidX SQLite (SupportSQLiteOpenHelper.Configuration); no job reaches it.
package db;

public final class OpenHelperConfig {
    public Object context;
    public Object name;
    public Object callback;
    public boolean options;
}
