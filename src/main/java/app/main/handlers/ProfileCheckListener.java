package app.main.handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;

import androidx.lifecycle.Observer;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.EditPersonalInfoActivity;
import top.renlevio.module.main.MainActivity;
import top.renlevio.module.search.AddFriendActivity;

/**
 * Opens the profile editor while the user's name, introduction or location is missing,
 * otherwise suggests adding friends once when the user follows nobody.
 */
public final class ProfileCheckListener<T> implements Observer<T> {

    public final MainActivity activity;

    public ProfileCheckListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(T o) {
        // The cast assumes every emitted value is a UserBean; a null value does nothing.
        UserBean userBean = (UserBean) o;
        if (userBean != null) {
            MainActivity mainActivity = this.activity;
            if (!hasRequiredInfo(userBean)) {
                // This is set to false on every launch from here, and only the incomplete-profile
                // path touches it.
                EditPersonalInfoActivity.isInfoComplete = false;
                mainActivity.startActivity(new Intent(mainActivity, EditPersonalInfoActivity.class));
            } else if (userBean.followNum == 0 && !mainActivity.unusedFlag) {
                mainActivity.startActivity(new Intent(mainActivity, AddFriendActivity.class));
                // This is set after the launch, so the add-friend screen opens at most once per
                // MainActivity instance. An incomplete profile still reopens the editor every
                // time.
                mainActivity.unusedFlag = true;
            }
        }
    }

    // Shows a hint for the first missing field and reports whether all fields are filled in.
    private static boolean hasRequiredInfo(UserBean userBean) {
        // The fields are checked in the order name, introduction, location. Only the first missing
        // one gets a hint, and an empty string counts as missing just like null.
        String userName = userBean.userName;
        if (userName == null || userName.length() == 0) {
            showToast("\u8bf7\u586b\u5199\u7528\u6237\u540d");
            return false;
        }
        String introduction = userBean.intro;
        if (introduction == null || introduction.length() == 0) {
            showToast("\u8bf7\u586b\u5199\u7528\u6237\u7b80\u4ecb");
            return false;
        }
        String location = userBean.city;
        if (location == null || location.length() == 0) {
            showToast("\u8bf7\u586b\u5199\u4f4d\u7f6e");
            return false;
        }
        return true;
    }

    // Runs the toast on the main thread, posting it there when called from another thread.
    private static void showToast(String text) {
        ToastAction toast = new ToastAction(text);
        // Off the main thread the toast is posted through MainHandler.handler and runs later; on
        // the main thread it runs immediately.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Handler handler = MainHandler.handler;
            handler.post(new ActionRunnable(toast));
        } else {
            toast.invoke();
        }
    }
}
