package permission.helper;

import android.app.Activity;
import android.content.Context;

import n1.b.c.f;
import n1.q.b.q;

public class ActivityPermissionHelper extends SupportPermissionHelper<f> {

    public ActivityPermissionHelper(f activity) {
        super(activity);
    }

    @Override
    public void requestPermissions(int requestCode, String... perms) {
        n1.j.b.a.c(host, perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        // Asks the activity itself whether a rationale should be shown.
        Activity activity = host;
        int compatField = n1.j.b.a.b;
        return activity.shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return host;
    }

    @Override
    public q getFragmentManager() {
        // Dialogs shown through this manager have no parent fragment, so the activity receives the
        // callbacks.
        return host.getSupportFragmentManager();
    }
}
