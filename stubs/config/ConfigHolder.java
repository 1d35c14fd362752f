// Compile-only stand-in for Play Billing/Play Core (config holder); no job reaches it.
package config;

public final class ConfigHolder {
    public ConfigHolder(int kind) {}
}
