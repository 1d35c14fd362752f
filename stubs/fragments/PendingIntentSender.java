// Compile-only stand-in for AndroidX Fragment (launched IntentSender record); no job reaches it.
package fragments;

public final class PendingIntentSender {
    public String who;
    public int requestCode;
}
