/*
 * Handles the QR scan screen's buttons by id. Id 0 goes back, id 1 opens a gallery to pick an
 * image for scanning, and id 2 opens the my-card screen and closes the scanner. The gallery result
 * goes to a QRScanResultCallback built with the scanner activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import app.image.GlideImageEngine;
import app.listeners.QRScanResultCallback;
import top.renlevio.module.MyCardActivity;
import top.renlevio.module.QRScanActivity;

public final class QRScanClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to QRScanActivity in every branch, and also used as the Context and as the picker's
     * host.
     */
    public final Object activity;

    public QRScanClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            if (id != 1) {
                if (id == 2) {
                    // MyCardActivity is started before finish, so the scanner is replaced by the
                    // card screen instead of staying beneath it.
                    QRScanActivity qrScanActivity = (QRScanActivity) activity;
                    qrScanActivity.startActivity(new Intent(qrScanActivity, MyCardActivity.class));
                    ((QRScanActivity) activity).finish();
                } else {
                    // Ids outside 0 to 2 throw a NullPointerException, since throwing null does
                    // so.
                    throw null;
                }
            } else {
                QRScanActivity qrScanActivity = (QRScanActivity) activity;
                // The gallery lists images only, loads them through GlideImageEngine, hides the
                // camera entry, compresses the picked file and uses the library's WeChat-style
                // screens.
                PictureSelector.create(qrScanActivity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.INSTANCE).isCamera(false)
                        .isCompress(true).synOrAsy(false).selectionMode(1).isWeChatStyle(true).forResult(new QRScanResultCallback(qrScanActivity));
            }
        } else {
            ((QRScanActivity) activity).onBackPressed();
        }
    }
}
