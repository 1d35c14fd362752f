// Stand-in for the Mobile Ads request configuration holder (compile only).
package adruntime;

public final class SettingsRegistry {
    public static final adconfig.AdSettings current = new adconfig.AdSettings();
}
