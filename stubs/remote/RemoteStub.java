// Compile-only stand-in for Play services (remote service proxy); no job reaches it.
package remote;

import ipc.BaseProxy;

public class RemoteStub extends BaseProxy {
}
