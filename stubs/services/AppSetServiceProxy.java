// Stand-in for Play services App Set service proxy (compile only).
package services;

public class AppSetServiceProxy {
    public android.os.IBinder remote;
}
