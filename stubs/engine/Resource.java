// Stand-in for Glide's engine Resource (compile only).
package engine;

public interface Resource {
    Object get();

    int getSize();

    Class getResourceClass();

    void recycle();
}
