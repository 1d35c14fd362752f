/*
 * Runnable that reports a failed conversion through the task's showError, choosing the message by
 * caseId: 0 means the video had no audio track, and any other value means a generic MP3 failure.
 */
package ads;

import app.convert.ConverterTask;

public final class ConversionCallback implements Runnable {
    public final int caseId;
    public final ConverterTask task;

    public ConversionCallback(ConverterTask converterTask, int caseId) {
        this.caseId = caseId;
        this.task = converterTask;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.task.showError("No audio track found in the video.");
                return;
            default:
                this.task.showError("Failed to convert to MP3.");
                return;
        }
    }
}
