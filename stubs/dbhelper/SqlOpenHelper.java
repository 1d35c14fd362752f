// Compile-only stand-in for AndroidX SQLite (FrameworkSQLiteOpenHelper); no job reaches it.
package dbhelper;

import android.content.Context;

import db.OpenHelper;

import storage.DatabaseCallback;

public final class SqlOpenHelper implements OpenHelper {
    public SqlOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory) {}
}
