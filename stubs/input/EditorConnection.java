// Compile-only stand-in for AndroidX emoji2 (input connection); no job reaches it.
package input;

public class EditorConnection {
    public void beginBatchEdit() {}

    public void endBatchEdit() {}
}
