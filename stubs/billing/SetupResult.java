// Stand-in for Play Billing BillingResult as the setup listener reads it (compile and job-path behaviour only).
package billing;

public class SetupResult {
    public final int responseCode;

    public SetupResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
