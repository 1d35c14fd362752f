// Stand-in for Glide's merged holder of transition factories and task continuations (compile only).
package holders;

public class WrapperHolder {
    public final int kind;
    public final Object value;

    public WrapperHolder(int kind, boolean flag) {
        this(kind, (Object) flag);
    }

    public WrapperHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
