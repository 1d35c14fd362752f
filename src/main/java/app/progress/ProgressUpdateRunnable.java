/*
 * UI-thread step that writes one percent value into a conversion row's status text and progress
 * bar.
 */
package app.progress;

import app.convert.ConverterTask;
import app.downloads.FetchViewHolder;

/** Shows a conversion's progress on its row (posted by MediaTaskRunnable mode 2). */
public final class ProgressUpdateRunnable implements Runnable {
    public final ConverterTask task;
    public final int percent;
    public final int kind;

    public ProgressUpdateRunnable(ConverterTask task, int percent, int kind) {
        this.task = task;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The task's holder is the row's FetchViewHolder.
        FetchViewHolder holder = (FetchViewHolder) task.holder;
        // For example, 42 shows "Progress: 42%" and sets the bar to 42.
        holder.statusView.setText("Progress: " + percent + "%");
        holder.progressBar.setProgress(percent);
    }
}
