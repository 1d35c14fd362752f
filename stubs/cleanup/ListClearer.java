// Compile-only stand-in for Play services (list clearer); no job reaches it.
package cleanup;

public interface ListClearer {
    void clearList(Object list);
}
