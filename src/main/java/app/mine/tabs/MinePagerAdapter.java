package app.mine.tabs;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.R;
import top.renlevio.module.mine.MineMultiTabActivity;

public final class MinePagerAdapter extends FragmentStateAdapter {
    public final MineMultiTabActivity activity;

    public MinePagerAdapter(FragmentActivity fragmentActivity, MineMultiTabActivity mineMultiTabActivity, CommonNavigator indicator) {
        super(fragmentActivity);
        this.activity = mineMultiTabActivity;
    }

    @Override
    public Fragment createFragment(int position) {
        RecyclerView.Adapter createContentAdapter;
        DividerItemDecoration autoSplitDividerDecoration;
        // In mode 2, page 2 is the RongIM conversation list rather than a content page.
        if (this.activity.getMode() == 2 && position == 2) {
            ConversationListFragment conversationlistFragment = new ConversationListFragment();
            Uri.Builder builder = Uri.parse("rong://" + this.activity.getApplicationInfo().packageName).buildUpon();
            builder.appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false");
            conversationlistFragment.setUri(builder.build());
            return conversationlistFragment;
        }
        createContentAdapter = ((ContentAdapterFactory) this.activity.contentAdapter.getValue()).createContentAdapter(position);
        // Mode 0 pages get no divider. Other modes get a divider drawn from a drawable resource,
        // with getDrawable(0) as the fallback when that resource gives null.
        if (this.activity.getMode() != 0) {
            autoSplitDividerDecoration = new DividerItemDecoration(this.activity, 1);
            // drawable resource id
            Drawable drawable = this.activity.getDrawable(R.drawable.idol_divider_line);
            if (drawable == null) {
                drawable = this.activity.getDrawable(0);
                Intrinsics.checkNotNull(drawable);
            }
            autoSplitDividerDecoration.setDrawable(drawable);
        } else {
            autoSplitDividerDecoration = null;
        }
        return MineContentFragment.newInstance(createContentAdapter, autoSplitDividerDecoration);
    }

    /**
     * The page count uses the same titles as the tab indicator, so pages and tabs stay aligned.
     */
    @Override
    public int getItemCount() {
        String[] strArr = (String[]) this.activity.tabSubTitles.get(Integer.valueOf(this.activity.getMode()));
        if (strArr != null) {
            return strArr.length;
        }
        return 0;
    }
}
