/*
 * Handles three navigation buttons on MyPageActivity, chosen by the `which` code. Code 0 starts
 * MyCardActivity, 1 calls onBackPressed and 2 starts SearchActivity, each through an explicit
 * Intent from the same activity. The activity is held as Object and cast on every click, and any
 * other code ends in a NullPointerException from `throw null`.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import top.renlevio.module.MyCardActivity;
import top.renlevio.module.my_page.MyPageActivity;
import top.renlevio.module.search.SearchActivity;

public final class MyPageNavClickListener implements View.OnClickListener {
    public final int which;
    public final Object activity;

    public MyPageNavClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which == 0) {
            MyPageActivity myPageActivity = (MyPageActivity) this.activity;
            myPageActivity.startActivity(new Intent(myPageActivity, MyCardActivity.class));
        } else if (which == 1) {
            ((MyPageActivity) this.activity).onBackPressed();
        } else if (which == 2) {
            MyPageActivity myPageActivity2 = (MyPageActivity) this.activity;
            myPageActivity2.startActivity(new Intent(myPageActivity2, SearchActivity.class));
        } else {
            throw null;
        }
    }
}
