// Stand-in for the Mobile Ads client holder, as far as its flag registry (compile and job-path behaviour only).
package o2;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final flags.FlagRegistry c = flags.RemoteFlags.instance.registry;
}
