// Stand-in for Play Billing's immutable list factory (compile and job-path behaviour only).
package sealed;

public final class ReadOnlyLists {
    public static ReadOnlyList of(Object... items) {
        return com.google.android.gms.internal.play_billing.r_2.p(java.util.Arrays.asList(items));
    }
}
