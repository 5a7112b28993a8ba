/*
 * Forwards any click on the view it is set on to the search activity's onBackPressed, so the tap
 * acts like the system back action.
 */
package app.follow;

import android.view.View;

import top.renlevio.module.search.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
