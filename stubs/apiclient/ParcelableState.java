// Stand-in for a Play services request parcelable (compile only).
package apiclient;

public class ParcelableState {
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        throw new UnsupportedOperationException();
    }
}
