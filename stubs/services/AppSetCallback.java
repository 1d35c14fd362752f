// Stand-in for Play services App Set callback binder (compile only).
package services;

public class AppSetCallback extends android.os.Binder {
    public AppSetCallback(tasks.TaskCompletion completion) {
    }
}
