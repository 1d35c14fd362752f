// Stand-in for AndroidX DefaultLifecycleObserver as the process lifecycle uses it: a() on foreground, e() on background.
package androidx.lifecycle;

public interface e_2 {
    void a(t_2 owner);

    void e(t_2 owner);
}
