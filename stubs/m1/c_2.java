// Stand-in for Play Billing BillingResult (compile and job-path behaviour only).
package m1;

public class c_2 extends billing.SetupResult {
    public final int a;
    public final String c;

    public c_2(int code, String debugMessage) {
        super(code);
        this.a = code;
        this.c = debugMessage;
    }
}
