package app.downloads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable posted to the UI thread to show a FetchViewHolder's
 * subtitle as "type • size" once the media info has been resolved.
 * Every mode shows the same text.
 */
public final class TitleUpdateRunnable implements Runnable {
    public final int mode;
    public final FetchViewHolder holder;
    public final AtomicReference mediaType;
    public final AtomicReference sizeText;

     public TitleUpdateRunnable(FetchViewHolder holder, AtomicReference<String> atomicMediaType, AtomicReference<String> atomicSizeText, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.mediaType = atomicMediaType;
        this.sizeText = atomicSizeText;
    }

    /**
     * Sets a view, so it must run on the UI thread. The references are read when it runs, so it
     * shows the latest values, "Media • N/A" if none were set.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                String type = (String) mediaType.get();
                String size = (String) sizeText.get();
                holder.subtitleView.setText(type + " • " + size);
                break;
            }

            default: {
                String type = (String) mediaType.get();
                String size = (String) sizeText.get();
                holder.subtitleView.setText(type + " • " + size);
                break;
            }

        }
    }
}
