// Stand-in for the Mobile Ads remote flag holder (compile and job-path behaviour only).
package flags;

public final class RemoteFlags {
    public static final RemoteFlags instance = new RemoteFlags();
    public final FlagRegistry registry = new FlagRegistry();
}
