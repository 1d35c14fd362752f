// Stand-in for Play Billing's purchases / product details response listener (compile and job-path behaviour only).
package m1;

import java.util.List;

public interface i {
    void c(c_2 result, List list);
}
