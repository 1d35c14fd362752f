// Stand-in for Play services App Set client (compile only).
package services;

public class AppSetClient extends gms.ServiceClient {
}
