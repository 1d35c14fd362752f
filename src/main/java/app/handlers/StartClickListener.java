/*
 * Shares the file at url through MediaUtil.shareFile, using the FetchActivity held in the
 * ResourceHelper's second field. Action 0 expects the helper itself as source. Any other action
 * expects a ConverterTask and reaches the helper through its helper field.
 */
package app.handlers;

import android.view.View;

import ads.MediaUtil;
import app.image.ResourceHelper;
import app.convert.ConverterTask;
import com.dralavel.snapsaver.Activities.FetchActivity;

public final class StartClickListener implements View.OnClickListener {

    public final Object source;

    public final String url;

    public final int action;

    public StartClickListener(final int action, final Object source, final String url) {
        this.action = action;
        this.source = source;
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        switch (this.action) {
            case 0:
                MediaUtil.shareFile((FetchActivity)((ResourceHelper)this.source).second, this.url);
                break;
            default:
                MediaUtil.shareFile((FetchActivity)((ResourceHelper)((ConverterTask)this.source).helper).second, this.url);
        }
    }

}
