// Compile-only stand-in for Google data transport (CCT backend); no job reaches it.
package V1;

import X1.h;

public class c_2 implements Y1.f_2 {
    public Object a(h event) { return null; }
}
