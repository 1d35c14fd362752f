// Compile-only stand-in for Play services (shared client); no job reaches it.
package client;

import android.content.Context;

public final class ConverterTask {
    public static ConverterTask instance;

    public ConverterTask(Context context) {}
}
