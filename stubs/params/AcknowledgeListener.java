// Stand-in for Play Billing AcknowledgePurchaseResponseListener (compile and job-path behaviour only).
package params;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(m1.c_2 result);
}
