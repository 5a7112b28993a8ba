package app.mine.tabs;

import androidx.viewpager2.widget.ViewPager2;

import app.repo.coroutine.CommentFavorRepo;
import app.repo.coroutine.UnreadMessage;

import androidx.lifecycle.MutableLiveData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.module.mine.MineMultiTabActivity;

public final class MinePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MineMultiTabActivity activity;
    public final CommonNavigator indicator;

    public MinePageChangeListener(MineMultiTabActivity mineMultiTabActivity, CommonNavigator indicator) {
        this.activity = mineMultiTabActivity;
        this.indicator = indicator;
    }

    /**
     * Forwards the pager's scrolling to the indicator so its line follows the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.indicator.onPageSelected(position);
        // In mode 2, opening a tab clears its unread kind: 0 favors, 1 comments, 3 ats. The shared
        // object is changed in place and posted again so the badge observers refresh.
        if (this.activity.getMode() == 2) {
            MutableLiveData<UnreadMessage> newFollowListLiveData = CommentFavorRepo.newFollowListLiveData;
            UnreadMessage data=newFollowListLiveData.getValue();
            if (position != 0) {
                if (position != 1) {
                    if (position == 3 && data != null) {
                        data.unreadAts = 0;
                    }
                } else if (data != null) {
                    data.unreadComments = 0;
                }
            } else if (data != null) {
                data.unreadFavors = 0;
            }
            if (data != null) {
                newFollowListLiveData.setValue(data);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.indicator.onPageScrollStateChanged(state);
    }
}
