// Stand-in for Play Billing AcknowledgePurchaseParams (compile and job-path behaviour only).
package params;

public class AcknowledgeParams {
    public String purchaseToken;
}
