// Compile-only stand-in for Play services (API client); no job reaches it.
package client;

import android.content.Context;

import services.ServiceOptions;

import tasks.Task;

public final class TaskRunner {
    public TaskRunner(Context context, ServiceOptions options) {}

    public Task getTask() { return null; }
}
