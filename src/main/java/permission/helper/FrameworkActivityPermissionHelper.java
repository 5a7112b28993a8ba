/*
 * Handles PermissionHelper's work for a plain Activity host. Permission requests and rationale
 * checks go through ActivityCompat with the host itself. The rationale dialog is a
 * RationaleDialogFragment shown through the host's framework fragment manager.
 */
package permission.helper;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import app.util2.DialogArguments;
import app.util2.RationaleDialogFragment;

/**
 * For activities that are not AppCompat ones: the framework rationale dialog.
 */
public class FrameworkActivityPermissionHelper extends PermissionHelper<Activity> {

    public FrameworkActivityPermissionHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void requestPermissions(int requestCode, String... perms) {
        // ActivityCompat takes the activity, then the permissions, then the request code, so perms
        // and requestCode swap places here.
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
    public void showRationaleDialog(String posBtnText, String negBtnText
            , String rationaleMsg, int theme, int requestCode, String... perms) {
        RationaleDialogFragment dialog = new RationaleDialogFragment();
        // The button texts, message, theme, request code and permissions travel in the fragment's
        // arguments bundle, so the dialog still has them after it is recreated.
        dialog.setArguments(DialogArguments.toBundle(posBtnText, negBtnText, rationaleMsg, theme, requestCode, perms));
        dialog.show(host.getFragmentManager(), "RationaleDialogFragment");
    }
}
