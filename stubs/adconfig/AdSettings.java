// Stand-in for Mobile Ads RequestConfiguration (compile only).
package adconfig;

public final class AdSettings {
}
