/*
 * Base for per-host permission helpers. It stores the activity or fragment as host and declares
 * the operations each subclass supplies: requesting, rationale checks, context and the rationale
 * dialog. forActivity picks the subclass for an activity, and hasPermanentlyDenied is built on
 * shouldShowRationale.
 */
package permission.helper;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public abstract class PermissionHelper<T> {

    public T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**
     * AppCompat activities get ActivityPermissionHelper. Any other activity goes through
     * FrameworkActivityPermissionHelper.
     */
    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        if (activity instanceof AppCompatActivity)
            return new ActivityPermissionHelper((AppCompatActivity) activity);
        else return new FrameworkActivityPermissionHelper(activity);
    }

    public abstract void requestPermissions(int requestCode, String... perms);

    public abstract boolean shouldShowRationale(String permission);

    public abstract Context getContext();

    public abstract void showRationaleDialog(String posBtnText, String negBtnText
            , String rationaleMsg, int theme, int requestCode, String... perms);

    /**
     * Returns true at the first denied permission that needs no rationale. For example, with
     * [CAMERA, CONTACTS] where CONTACTS gives false from shouldShowRationale, the result is true;
     * an empty list gives false.
     */
    public boolean hasPermanentlyDenied(List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (!shouldShowRationale(perm)) return true;
        }

        return false;
    }
}
