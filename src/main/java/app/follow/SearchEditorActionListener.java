/*
 * Handles the search key of the soft keyboard in the search activity: it hides the keyboard, shows
 * progress, then starts a SearchPerformer coroutine in the activity's lifecycle scope.
 */
package app.follow;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import top.renlevio.R;
import top.renlevio.module.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int action, KeyEvent event) {
        // Only the search action is consumed by returning true; any other action returns false, so
        // the TextView's default handling still runs.
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager manager = systemService instanceof InputMethodManager
                    ? (InputMethodManager) systemService : null;
            // If the service is missing or of another type, the keyboard stays open but the search
            // still starts.
            if (manager != null) {
                EditText input = (EditText) activity.findCachedView(R.id.search_input);
                manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
            activity.showProgress();
            // launchWhenCreated holds the work until the activity is at least CREATED, and the
            // lifecycle scope is cancelled when the activity is destroyed.
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new SearchPerformer(activity));
            return true;
        }
        return false;
    }

}
