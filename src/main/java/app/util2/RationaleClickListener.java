/*
 * Handles both buttons of a rationale dialog. The constructor picks the host that will request
 * permissions: the activity for the framework fragment, or the parent fragment, else the activity,
 * for the AndroidX fragment. The positive button notifies RequestCodeCallback, then asks the host
 * for the permissions in the dialog arguments. Any other button notifies RequestCodeCallback and
 * reports all those permissions as denied to PermissionResultCallback.
 */
package app.util2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import permission.helper.PermissionHelper;

public class RationaleClickListener implements DialogInterface.OnClickListener {

    public Object host;
    public DialogArguments dialogArgs;
    public PermissionResultCallback permissionCallback;
    public RequestCodeCallback requestCodeCallback;

    public RationaleClickListener(RationaleDialogFragment dialogFragment, DialogArguments dialogArgs
            , PermissionResultCallback permissionCallback, RequestCodeCallback requestCodeCallback) {

        // The framework dialog sends its request through the activity even when it sits inside a
        // parent fragment.
        host = dialogFragment.getActivity();
        this.dialogArgs = dialogArgs;

        this.permissionCallback = permissionCallback;
        this.requestCodeCallback = requestCodeCallback;
    }

    public RationaleClickListener(RationaleAppCompatDialogFragment dialogFragment, DialogArguments dialogArgs
            , PermissionResultCallback permissionCallback, RequestCodeCallback requestCodeCallback) {

        // Requesting through the parent fragment makes the permission result arrive at that
        // fragment rather than at the activity.
        host = dialogFragment.getParentFragment() != null
                ? dialogFragment.getParentFragment() : dialogFragment.getActivity();
        this.dialogArgs = dialogArgs;

        this.permissionCallback = permissionCallback;
        this.requestCodeCallback = requestCodeCallback;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = dialogArgs.requestCode;

        // Any button id other than BUTTON_POSITIVE takes the denial path.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String[] perms = dialogArgs.permissions;

            // The callback is told before the system permission request starts.
            if (requestCodeCallback != null) requestCodeCallback.onPositive(requestCode);

            // Fragment.requestPermissions takes the array first, while PermissionHelper takes the
            // request code first. A host that is neither type, including null when the fragment
            // had no activity, throws.
            if (host instanceof Fragment) ((Fragment) host).requestPermissions(perms, requestCode);
            else if (host instanceof Activity)
                PermissionHelper.forActivity((Activity) host)
                        .requestPermissions(requestCode, perms);
            else throw new RuntimeException("Host must be an Activity or Fragment!");
        } else {
            if (requestCodeCallback != null) requestCodeCallback.onNegative(requestCode);

            // Declining reports every permission of the dialog as denied under the dialog's
            // request code.
            if (permissionCallback != null)
                permissionCallback.onPermissionsDenied(dialogArgs.requestCode
                        , Arrays.asList(dialogArgs.permissions));
        }
    }
}
