// Stand-in for Play Core's component providers; the update manager is built by conversion.ConverterTask kind 2, so these are never resolved (compile only).
package injection;

public final class ProviderFactory {
    public ProviderFactory(Object component, int kind) {
    }
}
