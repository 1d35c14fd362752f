// Stand-in for Play services App Set request parameters (compile only).
package services;

public final class AppSetParams {
    public static int version;
}
