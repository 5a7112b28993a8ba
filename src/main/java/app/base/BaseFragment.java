/*
 * Calls the onViewDestroyed hook right after super.onDestroyView, so subclasses can drop view
 * references once the view is gone.
 */
package app.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public BaseFragment() {}

    public BaseFragment(int contextLayoutId) {
        super(contextLayoutId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    public void onViewDestroyed() {
        // DO NOTHING
    }
}
