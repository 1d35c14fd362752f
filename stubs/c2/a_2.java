// Compile-only stand-in for Google data transport (transport runtime); no job reaches it.
package c2;

import java.util.logging.Logger;

public final class a_2 {
    public static Logger f;
    public Registry c;
    public Object e;

    public interface Registry {
        Y1.f_2 a(String name);
    }
}
