/*
 * Framework counterpart of RationaleAppCompatDialogFragment, building the same non-cancelable
 * rationale dialog with android.app classes and the activity as context. onAttach takes callbacks
 * from the parent fragment and then from the context. onCreateDialog passes them to a
 * RationaleClickListener along with the Bundle arguments. onSaveInstanceState sets stateSaved, and
 * onDetach clears only permissionCallback.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class RationaleDialogFragment extends DialogFragment {

    public PermissionResultCallback permissionCallback;
    public RequestCodeCallback requestCodeCallback;
    public boolean stateSaved = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        // getArguments must hold the Bundle from DialogArguments.toBundle; without it the dialog
        // cannot be built.
        DialogArguments args = new DialogArguments(getArguments());
        RationaleClickListener clickListener = new RationaleClickListener(
                this, args, permissionCallback, requestCodeCallback);

        Activity activity = getActivity();

        AlertDialog.Builder builder;
        // A theme of 0 or below, including the 0 stored when none was given, uses the default
        // theme.
        if (args.theme > 0) builder = new AlertDialog.Builder(activity, args.theme);
        else builder = new AlertDialog.Builder(activity);

        // Cancelable is off on both the fragment and the dialog, so only the two buttons close it.
        return builder
                .setCancelable(false)
                .setPositiveButton(args.positiveButton, clickListener)
                .setNegativeButton(args.negativeButton, clickListener)
                .setMessage(args.rationaleMessage)
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is checked after the parent, so its implementation of a callback replaces
        // the parent's.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PermissionResultCallback) {
                permissionCallback = (PermissionResultCallback) getParentFragment();
            }
            if (getParentFragment() instanceof RequestCodeCallback)
                requestCodeCallback = (RequestCodeCallback) getParentFragment();
        }

        if (context instanceof PermissionResultCallback)
            permissionCallback = (PermissionResultCallback) context;
        if (context instanceof RequestCodeCallback) {
            requestCodeCallback = (RequestCodeCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // requestCodeCallback is not cleared here and keeps its reference after detach.
        permissionCallback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is set before the superclass call and stays true for this instance, since
        // nothing here resets it.
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
