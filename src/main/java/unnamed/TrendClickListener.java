/*
 * Click listener for a trend item shown by TrendItemProvider, with target as the provider, trend
 * as the item, and index choosing the action. Index 0 follows or unfollows the author in a
 * coroutine, and 1 passes the item's position to onCountClick. Index 2 passes the label to
 * onTagClick and, when comments are hidden, stores a pending tab and label on NearbyFragment and
 * finishes the activity. Indices 3 and 4 toggle the favor, and any other index throws
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.model.ItemTypeBean;
import app.activity.adapter.FollowTrendCoroutine;
import app.activity.adapter.TrendItemProvider;
import app.activity.adapter.TrendUnfollowCoroutine;
import app.home.feed.NearbyFragment;
import app.util.CommonUtilKt;
import top.renlevio.model.bean.TrendBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrendClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int index;
    public final Object target;
    public final Object trend;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                // The current follow state picks the coroutine: a followed author gets unfollowed,
                // otherwise followed.
                if (((TrendBean) this.trend).author.isFollowed) {
                    final LifecycleCoroutineScope lifecycleScope = CommonUtilKt.lifecycleScopeOf(((TrendItemProvider) this.target).getContext());
                    // lifecycleScopeOf can give null for the provider's context; then the click
                    // does nothing.
                    if (lifecycleScope != null) {
                        lifecycleScope.launchWhenCreated(new TrendUnfollowCoroutine((TrendItemProvider) this.target, (TrendBean) this.trend));
                        break;
                    }
                    break;
                }
                else {
                    final LifecycleCoroutineScope lifecycleScope = CommonUtilKt.lifecycleScopeOf(((TrendItemProvider) this.target).getContext());
                    if (lifecycleScope != null) {
                        lifecycleScope.launchWhenCreated(new FollowTrendCoroutine((TrendItemProvider) this.target, (TrendBean) this.trend));
                        break;
                    }
                    break;
                }
            }
            case 1: {
                final Function1<Integer, Unit> onCountClick = ((TrendItemProvider) this.target).onCountClick;
                final BaseQuickAdapter adapter = ((TrendItemProvider) this.target).getAdapter();
                List data;
                int index = 0;
                // index stays 0 when there is no adapter or no data, and indexOf gives -1 when the
                // item is absent; a trend third in the data passes 2.
                if (adapter != null && (data = adapter.getData()) != null) {
                    index = data.indexOf((ItemTypeBean) this.trend);
                }
                onCountClick.invoke(index);
                break;
            }
            case 2: {
                final Function1<String, Unit> onTagClick = ((TrendItemProvider) this.target).onTagClick;
                final String s = "";
                // label starts empty and a null label is replaced by empty, so neither onTagClick
                // nor pendingLabel receives null.
                String label = s;
                if (onTagClick != null) {
                    label = ((TrendBean) this.trend).trend.label;
                    if (label == null) {
                        label = "";
                    }
                    final Unit result = onTagClick.invoke(label);
                }
                // When comments are hidden, the click leaves this screen: static pendingTab and
                // pendingLabel are set on NearbyFragment, then the activity finishes.
                if (!((TrendItemProvider) this.target).showComments) {
                    NearbyFragment.pendingTab = 3;
                    label = ((TrendBean) this.trend).trend.label;
                    if (label == null) {
                        label = s;
                    }
                    NearbyFragment.pendingLabel = label;
                    final Context c = ((TrendItemProvider) this.target).getContext();
                    // Only an Activity context is finished; any other context leaves the screen
                    // open with the pending values already set.
                    final Activity activity = c instanceof Activity ? (Activity) c : null;
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            // Indices 3 and 4 run identical code: both toggle the favour, whether the trend is
            // favored or not.
            case 3: {
                if (((TrendBean) this.trend).favored) {
                    TrendItemProvider.toggleFavor((TrendItemProvider) this.target, (TrendBean) this.trend);
                    break;
                }
                TrendItemProvider.toggleFavor((TrendItemProvider) this.target, (TrendBean) this.trend);
                break;
            }
            case 4: {
                if (((TrendBean) this.trend).favored) {
                    TrendItemProvider.toggleFavor((TrendItemProvider) this.target, (TrendBean) this.trend);
                    break;
                }
                TrendItemProvider.toggleFavor((TrendItemProvider) this.target, (TrendBean) this.trend);
                break;
            }
            default: {
                // Any index above 4 or below 0 ends here with a NullPointerException.
                throw null;
            }
        }
    }

    public TrendClickListener(final int index, final Object target, final Object trend) {
        this.index = index;
        this.target = target;
        this.trend = trend;
    }
}
