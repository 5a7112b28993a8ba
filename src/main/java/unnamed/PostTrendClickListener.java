/*
 * Handles the trend-posting screen's buttons on PostTrendActivity by the `which` code: 0 goes
 * back, 1 validates and posts, and 2 opens UserSelectActivity for a result. Posting needs either
 * input text or media. If both are empty a toast is shown instead; otherwise a progress indicator
 * appears and a PostTrendCoroutine is launched in the activity's lifecycle scope, with its Job
 * stored on the activity. Other codes throw.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.repo.coroutine.UserRepo;
import app.post.trend.ui.PostTrendCoroutine;
import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.post_page.post_trend.PostTrendActivity;
import top.renlevio.module.user_select.UserSelectActivity;

public final class PostTrendClickListener implements View.OnClickListener {
    public final int which;
    public final Object activity;

    public PostTrendClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which == 0) {
            ((PostTrendActivity) this.activity).onBackPressed();
        } else if (which == 1) {
            PostTrendActivity postTrendActivity = (PostTrendActivity) this.activity;
            int mode = PostTrendActivity.DEFAULT_INDEX;
            EditText inputText = (EditText) postTrendActivity.findCachedView(R.id.post_trend_input_text);
            // Blocks only when both are empty; text alone or media alone is enough to proceed.
            if (inputText.getText().toString().length() == 0 && postTrendActivity.mediaList.isEmpty()) {
                MainHandler mainHandler = MainHandler.instance;
                ToastAction toastAction = new ToastAction("\u52a8\u6001\u5185\u5bb9\u4e3a\u7a7a");
                // the toast must be shown on the main thread
                Thread thread = Thread.currentThread();
                Looper mainLooper = Looper.getMainLooper();
                if (thread == mainLooper.getThread()) {
                    toastAction.show();
                } else {
                    // Off the main thread, the toast is handed to MainHandler.handler instead of
                    // being shown directly.
                    MainHandler.handler.post(new ActionRunnable(toastAction));
                }
            } else {
                postTrendActivity.showProgress();
                UserRepo userRepo = UserRepo.INSTANCE;
                UserBean userBean = UserRepo.userInfoLive.getValue();
                // With no user loaded in userInfoLive, the coroutine receives userId 0.
                long userId = userBean != null ? userBean.userId : 0L;
                // The timestamp is taken on the click thread and passed in, so the post time is
                // fixed at the click, not when the job runs.
                long currentTimeMillis = System.currentTimeMillis();
                // launchWhenCreated runs the block only while the activity is at least CREATED.
                // Storing the Job in coroutineJob keeps it reachable from the activity.
                postTrendActivity.coroutineJob = LifecycleOwnerKt.getLifecycleScope(postTrendActivity).launchWhenCreated(new PostTrendCoroutine(postTrendActivity, userId, currentTimeMillis));
            }
        } else if (which == 2) {
            PostTrendActivity postTrendActivity = (PostTrendActivity) this.activity;
            Iterable iterable = postTrendActivity.selectedUserIds;
            // selectedUserIds holds numbers, and each becomes its decimal string (42L becomes
            // "42") because the Intent extra is a String list.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Number number : (Iterable<Number>) iterable) {
                arrayList.add(String.valueOf(number.longValue()));
            }
            ArrayList<String> selectedIds = new ArrayList<>(arrayList);
            Intent intent = new Intent(postTrendActivity, UserSelectActivity.class);
            intent.putStringArrayListExtra("user_select_list", selectedIds);
            // The selection returns to the activity's result handling under request code 666.
            postTrendActivity.startActivityForResult(intent, 666);
        } else {
            throw null;
        }
    }
}
