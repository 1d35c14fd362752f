// Compile-only stand-in for AndroidX concurrent futures (resolvable future); no job reaches it.
package futures;

import work.Success;

public final class ResultSink {
    /**
     * Completes nothing here, whereas the AndroidX future's set and setException complete it and
     * run its listeners.
     */
    public void setSuccess(Success value) {}

    public void setFailure(Throwable cause) {}
}
