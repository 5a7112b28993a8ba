/*
 * Click listener for NewsPageActivity buttons, with index choosing the action: 0 goes back, 1
 * calls share, and any other index throws NullPointerException. target must be a NewsPageActivity
 * or the cast fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import top.renlevio.base.ShareActivity;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;

public final class NewsPageClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ((NewsPageActivity) this.target).onBackPressed();
                break;
            }
            case 1: {
                final ShareActivity newsPageActivity = (NewsPageActivity) this.target;
                final int defaultPosition = NewsPageActivity.DEFAULT_POSITION;
                // share is called through the ShareActivity type, so the override NewsPageActivity
                // provides is the one that runs.
                newsPageActivity.share();
                break;
            }
            default: {
                throw null;
            }
        }
    }

    public NewsPageClickListener(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }
}
