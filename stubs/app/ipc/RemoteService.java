// Compile-only stand-in for Play services (remote service interface of the binder proxy/stub); no job reaches it.
package app.ipc;

public interface RemoteService {
}
