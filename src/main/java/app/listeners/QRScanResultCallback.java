/*
 * Receives images picked for QR scanning, decodes the only one off the main thread and passes the
 * decoded text to QRScanActivity on the UI thread.
 */
package app.listeners;

import android.os.AsyncTask;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.R;
import top.renlevio.module.QRScanActivity;

public final class QRScanResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final QRScanActivity activity;

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            // Only a selection of exactly one image is handled; zero or several images are ignored
            // by setting the list to null.
            if (result.size() != 1) {
                result = null;
            }
            if (result != null) {
                QRScanActivity qrCodeView = this.activity;
                String compressPath = result.get(0).getCompressPath();
                // decode the picked image in the background and hand the text to the scanner's delegate
                Runnable task = () -> {
                    String text = QRCodeDecoder.syncDecodeQRCode(compressPath);
                    // runOnUiThread posts the result back so that the activity callback runs on
                    // the main thread, where it may update views.
                    qrCodeView.runOnUiThread(() -> qrCodeView.onScanQRCodeSuccess(text));
                };
                AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    @Override
    public void onCancel() {
    }

    public QRScanResultCallback(QRScanActivity qRScanActivity) {
        this.activity = qRScanActivity;
    }
}
