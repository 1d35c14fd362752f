// Stand-in for the Mobile Ads remote flag holder, second name (compile only).
package adconfig;

import flags.FlagRegistry;

public final class RemoteFlags {
    public static final RemoteFlags instance = new RemoteFlags();
    public final FlagRegistry flags = new FlagRegistry();
}
