/*
 * Carries out the helper's permission operations for an AppCompatActivity by delegating to
 * ActivityCompat, which handles the platform version checks. It exposes the activity itself as
 * context and its support fragment manager.
 */
package permission.helper;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class ActivityPermissionHelper extends SupportPermissionHelper<AppCompatActivity> {

    public ActivityPermissionHelper(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void requestPermissions(int requestCode, String... perms) {
        // ActivityCompat takes the permissions before the code, the reverse of this method's
        // parameters.
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
    }

    @Override
    public Context getContext() {
        return host;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return host.getSupportFragmentManager();
    }
}
