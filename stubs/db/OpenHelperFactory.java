// Compile-only stand-in for AndroidX SQLite (SupportSQLiteOpenHelper.Factory); no job reaches it.
package db;

public interface OpenHelperFactory {
    OpenHelper createBillingClient(OpenHelperConfig config);
}
