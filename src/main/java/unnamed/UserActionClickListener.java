/*
 * Acts on a user row from UserItemProvider by the `which` code. Code 0 opens a RongIM private
 * chat, codes 1 and 2 launch UnfollowCoroutine or FollowCoroutine, and code 3 shows the user's
 * head image in GPreviewActivity. The follow jobs run in the lifecycle scope derived from the
 * provider's context and are skipped when none is found. Any other code throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.image.ImageSaveFragment;
import app.ninegrid.preview.PreviewImage;
import app.mypage.FollowCoroutine;
import app.mypage.UnfollowCoroutine;
import app.mypage.UserItemProvider;
import app.util.CommonUtilKt;
import app.util.RongConnectCallback;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import top.renlevio.model.bean.UserBean;

public final class UserActionClickListener implements View.OnClickListener {
    public final int which;
    public final Object user;
    public final Object provider;
    public final Object extra;

    public UserActionClickListener(int which, Object user, Object provider, Object extra) {
        this.which = which;
        this.user = user;
        this.provider = provider;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        // Stays null unless case 3 finds an Activity context; the other branches ignore it.
        Context context = null;
        if (which != 0) {
            if (which == 1) {
                UserItemProvider userItemProvider = (UserItemProvider) this.provider;
                UserBean userBean = (UserBean) this.user;
                LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(userItemProvider.getContext());
                if (scope != null) {
                    // BuildersKt.launch with CoroutineStart.DEFAULT and EmptyCoroutineContext
                    // starts the job at once in the scope's own context, without waiting for a
                    // lifecycle state.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowCoroutine(userItemProvider, userBean));
                }
            } else if (which == 2) {
                UserItemProvider userItemProvider = (UserItemProvider) this.provider;
                UserBean userBean = (UserBean) this.user;
                LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(userItemProvider.getContext());
                if (scope != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowCoroutine(userItemProvider, userBean));
                }
            } else if (which == 3) {
                Context providerContext = ((UserItemProvider) this.provider).getContext();
                // The preview needs an Activity for startActivity and overridePendingTransition. A
                // non-Activity context leaves `context` null, and the click then does nothing.
                if (providerContext instanceof Activity) {
                    context = providerContext;
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("className", ImageSaveFragment.class);
                    String headImage = ((UserBean) this.user).headImage;
                    // A missing head image becomes an empty path, so PreviewImage always receives
                    // a non-null string.
                    if (headImage == null) {
                        headImage = "";
                    }
                    PreviewImage previewImage = new PreviewImage(headImage);
                    // the preview animates from the clicked view's on-screen bounds
                    view.getGlobalVisibleRect(previewImage.bounds);
                    // A single image at position 0, so the preview opens directly on the head
                    // image.
                    List<PreviewImage> images = CollectionsKt.listOf(previewImage);
                    intent.putParcelableArrayListExtra("imagePaths", new ArrayList<>(images));
                    intent.putExtra("position", 0);
                    intent.putExtra("type", GPreviewBuilder.IndicatorType.Dot);
                    intent.setClass(activity, GPreviewActivity.class);
                    activity.startActivity(intent);
                    // Passing 0 for both enter and exit animations removes the default window
                    // transition.
                    activity.overridePendingTransition(0, 0);
                }
            } else {
                throw null;
            }
        } else {
            RongConnectCallback rongConnectCallback = RongConnectCallback.instance;
            Context chatContext = ((UserItemProvider) this.provider).getContext();
            UserBean userBean = (UserBean) this.user;
            long userId = userBean.userId;
            String userName = userBean.userName;
            if (userName == null) {
                // A missing userName is replaced with the literal "name" before being passed to
                // startPrivateChat.
                userName = "name";
            }
            // RongConnectCallback.instance is only checked for null here; the chat itself is
            // started through RongIM.getInstance.
            Objects.requireNonNull(rongConnectCallback);
            // The numeric userId is sent as its decimal string, so 1001 becomes "1001".
            RongIM.getInstance().startPrivateChat(chatContext, String.valueOf(userId), userName);
        }
    }
}
