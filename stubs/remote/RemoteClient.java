// Compile-only stand-in for Play services (remote client); no job reaches it.
package remote;

import apiclient.BinderHolder;

public class RemoteClient extends BinderHolder {
}
