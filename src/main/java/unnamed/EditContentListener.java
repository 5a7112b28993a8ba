/*
 * Handles the content editor's clicks on an EditContentActivity host. Modes 0 and 1 both go back
 * through onBackPressed, and mode 2 closes the editor through finishWithResult. Any other mode
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class EditContentListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public EditContentListener(
            int mode,
            Object host
    ) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ((EditContentActivity) host).onBackPressed();
                break;
            }
            case 1: {
                ((EditContentActivity) host).onBackPressed();
                break;
            }
            case 2: {
                EditContentActivity.finishWithResult((EditContentActivity) host);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
