/*
 * A single click listener for WelcomeActivity that picks its action from the flag it was built
 * with. 0 opens login, 1 the service agreement page, 2 the privacy page. The target is cast to
 * WelcomeActivity on each click, so any other target throws ClassCastException, and any other flag
 * throws NullPointerException.
 */
package top.renlevio.module;

import android.content.Intent;
import android.view.View;

import top.renlevio.module.login.LoginActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int $flag;
    public final Object target;

    public WelcomeClickListener(int flag, Object target) {
        this.$flag = flag;
        this.target = target;
    }

    public void onClick(View view) {
        switch (this.$flag) {
            case 0:
                Intent intent = new Intent((WelcomeActivity) target, LoginActivity.class);
                ((WelcomeActivity) target).startActivity(intent);
                return;
            case 1:
                // The two agreement pages are bundled asset files shown through
                // FeedBackActivity.launch, each with its own title.
                FeedBackActivity.launch((WelcomeActivity)target,"file:android_asset/user_aggrement.html","服务协议");
                return;
            case 2:
                FeedBackActivity.launch((WelcomeActivity)target,"file:android_asset/privacy_aggrement.html","隐私政策");
                return;
            default:
                throw null;
        }
    }

}
