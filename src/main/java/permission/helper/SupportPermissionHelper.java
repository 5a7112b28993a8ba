/*
 * Base for hosts that show dialogs through an AndroidX FragmentManager. Each subclass supplies
 * that manager. The shared showRationaleDialog packs the request into a
 * RationaleAppCompatDialogFragment's arguments and shows it.
 */
package permission.helper;

import androidx.fragment.app.FragmentManager;

import app.util2.DialogArguments;
import app.util2.RationaleAppCompatDialogFragment;

public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {

    public SupportPermissionHelper(T host) {
        super(host);
    }

    /**
     * Called each time a rationale dialog is shown; in the returned manager the dialog goes under
     * the tag RationaleDialogFragmentCompat.
     */
    public abstract FragmentManager getFragmentManager();

    /**
     * Shows the AppCompat rationale dialog through getFragmentManager().
     */
    @Override
    public void showRationaleDialog(String posBtnText, String negBtnText
            , String rationaleMsg, int theme, int requestCode, String... perms) {
        RationaleAppCompatDialogFragment dialog = new RationaleAppCompatDialogFragment();
        dialog.setArguments(DialogArguments.toBundle(posBtnText, negBtnText, rationaleMsg, theme, requestCode, perms));
        dialog.show(getFragmentManager(), "RationaleDialogFragmentCompat");
    }
}
