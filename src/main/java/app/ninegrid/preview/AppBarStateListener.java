/*
 * Classifies AppBarLayout offset callbacks as EXPANDED, COLLAPSED or IDLE and calls the abstract
 * onStateChanged only when the class differs from the last one recorded, so subclasses see
 * transitions rather than every scroll step.
 */
package app.ninegrid.preview;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public AppBarState state = AppBarState.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarState state;
        if (verticalOffset == 0) {
            state = AppBarState.EXPANDED;
            if (this.state != state) {
                onStateChanged(appBarLayout, state);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Reached when the absolute offset meets the full scroll range, e.g. offset -300 with
            // range 300.
            state = AppBarState.COLLAPSED;
            if (this.state != state) {
                onStateChanged(appBarLayout, state);
            }
        } else {
            state = AppBarState.IDLE;
            if (this.state != state) {
                onStateChanged(appBarLayout, state);
            }
        }

        // Stored after the callback, so onStateChanged can still read the previous state from
        // this.state.
        this.state = state;
    }
}
