// Compile-only stand-in for Play services (parcel helper); no job reaches it.
package ipc;

public final class TransactionCodes {
    public static int marker;
}
