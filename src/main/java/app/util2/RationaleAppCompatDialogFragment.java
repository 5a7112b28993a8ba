/*
 * Shows a non-cancelable AndroidX alert dialog with a rationale message and two buttons. onAttach
 * takes callbacks from the parent fragment and then from the host context, and onCreateDialog
 * reads the arguments written by DialogArguments.toBundle. onCreateDialog hands those arguments
 * and the callbacks to a RationaleClickListener that serves both buttons. onDetach clears both
 * callbacks so the fragment keeps no reference to its host.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class RationaleAppCompatDialogFragment extends AppCompatDialogFragment {
    public PermissionResultCallback permissionCallback;
    public RequestCodeCallback requestCodeCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Making the fragment non-cancelable blocks back press and outside touches, so the user
        // has to press one of the two buttons.
        setCancelable(false);
        // getArguments must hold the Bundle from DialogArguments.toBundle; a fragment created
        // without arguments fails here.
        DialogArguments args = new DialogArguments(getArguments());
        RationaleClickListener clickListener = new RationaleClickListener(
                this, args, permissionCallback, requestCodeCallback);

        Context context = getContext();

        AlertDialog.Builder builder;
        // A theme of 0 or below uses the builder's default theme; 0 is also what getInt returns
        // when no theme was stored.
        if (args.theme > 0) builder = new AlertDialog.Builder(context, args.theme);
        else builder = new AlertDialog.Builder(context);

        // dialog is not cancelable
        builder.setCancelable(false);
        // Both buttons share one listener, which tells them apart by the button id it is passed.
        builder.setPositiveButton(args.positiveButton, clickListener);
        builder.setNegativeButton(args.negativeButton, clickListener);
        // rationale message
        builder.setMessage(args.rationaleMessage);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context checks run after the parent checks, so when both implement a callback the
        // context's implementation is kept.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PermissionResultCallback) {
                permissionCallback = (PermissionResultCallback) getParentFragment();
            }
            if (getParentFragment() instanceof RequestCodeCallback) {
                requestCodeCallback = (RequestCodeCallback) getParentFragment();
            }
        }

        if (context instanceof PermissionResultCallback)
            permissionCallback = (PermissionResultCallback) context;

        if (context instanceof RequestCodeCallback)
            requestCodeCallback = (RequestCodeCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        permissionCallback = null;
        requestCodeCallback = null;
    }
}
