// Compile-only stand-in for Play services (ApiException); no job reaches it.
package api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    /**
     * Drops the status, which ApiException keeps.
     */
    public StatusException(Status status) {}
}
