/*
 * Single-method hook run after a purchase is acknowledged; FetchHost both implements it and calls
 * it on owners.
 */
package ads;

/**
 * Called once a purchase is acknowledged, or at once when it already was.
 */
public interface AcknowledgeCallback {
    void onAcknowledged();
}
