// Stand-in for AndroidX ActivityResultCallback.
package results;

public interface ResultListener {
    void onActivityResult(Object result);
}
