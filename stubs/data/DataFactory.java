// Compile-only stand-in for Play Core (service built from context and a provider); no job reaches it.
package data;

import android.content.Context;

public class DataFactory {
    public DataFactory(Context context, DataSource source) {}
}
