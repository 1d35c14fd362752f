/*
 * Runs one of three jobs picked by mode, and casts the untyped host, value, extra and holder
 * fields to suit it. Mode 0 deletes one downloaded document by adapter position, bumps the shared
 * counter and posts a progress TaskRunnable to the UI thread. Mode 1 applies a resolved URL to a
 * fetch row and starts its media info lookup; it touches views, so it must run on the UI thread.
 * Mode 2 copies the first audio track of a source into a new MP4 file and posts progress, success
 * or failure back to the UI thread.
 */
package app.downloads;

import ads.ConversionCallback;
import ads.MediaUtil;
import ads.ProviderHelper;

import app.handlers.MediaInfoTask;
import app.handlers.TaskRunnable;
import app.work.TaskRunner;

import app.progress.ProgressUpdateRunnable;

import app.models.DocumentItem;
import app.models.MediaItem;

import app.convert.ConverterTask;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.DownloadsActivity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable for background and UI work of the downloads and fetch screens.
 *
 * Mode 0 – delete one selected download from device storage
 * Mode 1 – apply a resolved media URL to a fetch item and load its media info
 * Mode 2 (default) – copy the audio track of a media file into a new file
 */
public final class MediaTaskRunnable implements Runnable {

    public final int mode;
    /**
     * The meaning follows the mode: host is the DownloadsAdapter, ConverterTask or Activity; value
     * is the position, MediaItem or source URL; extra is the counter, resolved URL or output path;
     * holder is the TextView, FetchViewHolder or ConverterTask.
     */
    public final Object host;
    public final java.io.Serializable value;
    public final java.io.Serializable extra;
    public final Object holder;

    // Generic constructor; the mode selects the work done in run()
    public MediaTaskRunnable(Object host, Serializable value, Serializable extra, Object holder, int mode) {
       this.mode = mode;
       this.host = host;
       this.value = value;
       this.extra = extra;
       this.holder = holder;
    }

    // Mode 2 – copy the audio track of videoUrl to outputPath
    public MediaTaskRunnable(ProviderHelper parent, Activity context, String videoUrl, String outputPath, ConverterTask converter) {
        this.mode = 2;
       this.host = context;
       this.value = videoUrl;
       this.extra = outputPath;
       this.holder = converter;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                DownloadsAdapter adapter = (DownloadsAdapter) host;
                // An adapter position from selectedIds, used as an index into the adapter's items.
                Integer position = (Integer) value;
                AtomicInteger counter = (AtomicInteger) extra;
                TextView progressText = (TextView) holder;

                DownloadsActivity activity = adapter.activity;
                try {
                    // Any failure is swallowed and the counter still advances, so progress reaches
                    // the total even when some deletions fail.
                    DocumentsContract.deleteDocument(activity.getContentResolver(),
                            Uri.parse(((DocumentItem) adapter.items.get(position)).uri));
                } catch (Exception ignored) {}

                // Incremented before posting, so the UI update sees this deletion; the third task
                // to finish makes it 3.
                counter.getAndIncrement();
                activity.runOnUiThread(new TaskRunnable(adapter, progressText, counter, 1));
                break;
            }
            case 1: {
                ConverterTask converter = (ConverterTask) host;
                MediaItem item = (MediaItem) value;
                String resolvedUrl = (String) extra;
                FetchViewHolder holder = (FetchViewHolder) this.holder;
                // Stored on the item, which the media info lookup below also receives.
                item.url = resolvedUrl;
                holder.statusView.setText("Ready");
                View downloadButton = holder.downloadButton;
                downloadButton.setEnabled(true);
                // ItemClickListener mode 1 opens the item in FetchActivity instead of fetching
                // again.
                downloadButton.setOnClickListener(new ItemClickListener(converter, holder, item, 1));

                // Fetch metadata via MediaInfoTask
                FetchAdapter adapter = (FetchAdapter) converter.owner;
                AtomicReference<String> atomicMediaType = new AtomicReference<>("Media");
                AtomicReference<String> atomicSizeText = new AtomicReference<>("N/A");
                MediaUtil.wideExecutor.submit(
                        new MediaInfoTask(adapter, item, atomicMediaType, atomicSizeText, holder));
                break;
            }
            default: {
                Activity activity = (Activity) host;
                String videoUrl = (String) value;
                String outputPath = (String) extra;
                ConverterTask converter = (ConverterTask) holder;
                MediaExtractor mediaExtractor = null;
                MediaMuxer mediaMuxer = null;
                try {
                    mediaExtractor = new MediaExtractor();
                    mediaExtractor.setDataSource(activity, Uri.parse(videoUrl), null);
                    // 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
                    mediaMuxer = new MediaMuxer(outputPath, 0);
                    boolean containsAudio = false;
                    // A 1 MiB floor for the sample buffer; a larger KEY_MAX_INPUT_SIZE raises it,
                    // so 2,000,000 gives a 2,000,000-byte buffer while 500,000 leaves 1,048,576.
                    int maxAudioInputSize = 1048576;
                    long durationUs = 0L;
                    int i = 0;
                    while (true) {
                        if (i >= mediaExtractor.getTrackCount()) {
                            break;
                        }
                        MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
                        String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
                        // Read from each visited track, so after the loop it holds the audio
                        // track's duration; a track without KEY_DURATION throws, and the run ends
                        // in the failure callback.
                        durationUs = mediaFormat.getLong(MediaFormat.KEY_DURATION);
                        // Only the first audio track is taken, and as the muxer's first track it
                        // gets index 0, which writeSampleData relies on.
                        if (mimeType != null && mimeType.startsWith("audio/")) {
                            mediaExtractor.selectTrack(i);
                            mediaMuxer.addTrack(mediaFormat);
                            if (mediaFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                                maxAudioInputSize = Math.max(mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE), maxAudioInputSize);
                            }
                            containsAudio = true;
                            break;
                        }
                        i++;
                    }
                    if (containsAudio) {
                        ByteBuffer byteBuffer = ByteBuffer.allocate(maxAudioInputSize);
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        mediaMuxer.start();
                        int progress = 0;
                        while (true) {
                            bufferInfo.offset = 0;
                            int sampleSize = mediaExtractor.readSampleData(byteBuffer, 0);
                            bufferInfo.size = sampleSize;
                            // readSampleData returns -1 once no samples are left.
                            if (sampleSize < 0) {
                                break;
                            }
                            bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                            mediaMuxer.writeSampleData(0, byteBuffer, bufferInfo);
                            mediaExtractor.advance();
                            // Percent of the duration reached, e.g. a sample at 30 s of 120 s
                            // gives 25; a zero duration throws ArithmeticException and reports
                            // failure.
                            int currentProgress = (int) ((bufferInfo.presentationTimeUs * 100L) / durationUs);
                            // Posting only when the percent rises caps progress updates at about
                            // one per percent.
                            if (currentProgress > progress) {
                                activity.runOnUiThread(new ProgressUpdateRunnable(converter, currentProgress, 2));
                                progress = currentProgress;
                            }
                        }
                        bufferInfo.size = 0;
                        mediaMuxer.stop();
                        mediaMuxer.release();
                        // Success is reported with the output path after the muxer has been
                        // stopped and released.
                        activity.runOnUiThread(new TaskRunner(converter, 6, outputPath));
                    } else {
                        // Code 0 marks a source without an audio track; code 1 below marks an
                        // exception.
                        activity.runOnUiThread(new ConversionCallback(converter, 0));
                    }
                } catch (Exception e) {
                    Log.e(ProviderHelper.class.getName(), e.toString());
                    activity.runOnUiThread(new ConversionCallback(converter, 1));
                } finally {
                    // Released however the run ended; a second release of the muxer does nothing,
                    // and one that fails to stop a started muxer has nothing left to report.
                    if (mediaExtractor != null) mediaExtractor.release();
                    try {
                        if (mediaMuxer != null) mediaMuxer.release();
                    } catch (IllegalStateException ignored) {
                    }
                }
                break;
            }
        }
    }
}
