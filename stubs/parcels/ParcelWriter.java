// Compile-only stand-in for Play services (SafeParcelWriter); no job reaches it.
package parcels;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int header) { return 0; }

    public static void endObject(Parcel parcel, int start) {}
}
