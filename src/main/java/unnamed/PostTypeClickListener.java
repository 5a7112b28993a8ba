/*
 * Sets the post type on a PostActivityActivity. For ids 0 to 3 the listener's id is passed
 * unchanged as the type, so id 2 sets type 2.
 */
package unnamed;

import android.view.View;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class PostTypeClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Must be a PostActivityActivity. It is passed as an argument to the static setPostType, not
     * called on.
     */
    public final Object activity;

    public PostTypeClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id != 2) {
                    if (this.id == 3) {
                        PostActivityActivity.setPostType((PostActivityActivity) (this.activity), 3);
                    } else {
                        // Any id outside 0 to 3 throws a NullPointerException, since throwing null
                        // does so, and no type is set.
                        throw null;
                    }
                } else {
                    PostActivityActivity.setPostType((PostActivityActivity) (this.activity), 2);
                }
            } else {
                PostActivityActivity.setPostType((PostActivityActivity) (this.activity), 1);
            }
        } else {
            PostActivityActivity.setPostType((PostActivityActivity) (this.activity), 0);
        }
    }
}
