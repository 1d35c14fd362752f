// Compile-only stand-in for AndroidX MutableLiveData (pending value and post runnable); no job reaches it.
package androidx.lifecycle;

public class A_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public final Runnable j = () -> {
    };
}
