/*
 * Click handler for the fetch screen: action codes 0 and 1 both close the activity, and any other
 * code calls fetchMedia to run the fetch again.
 */
package app.handlers;

import android.view.View;

import com.dralavel.snapsaver.Activities.FetchActivity;

public final class FetchClickListener implements View.OnClickListener {

    public final int action;

    public final FetchActivity activity;

    public FetchClickListener(final FetchActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.finish();
                break;
            default:
                this.activity.fetchMedia();
        }
    }

}
