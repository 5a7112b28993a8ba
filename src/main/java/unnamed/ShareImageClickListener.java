/*
 * Handles a share panel's buttons by id. Id 0 hides the activity's overlay, id 1 shares a captured
 * image to a WeChat chat session and id 2 shares it to the WeChat timeline. The image comes from
 * the panel's ShareActivity through captureBitmap and is sent with a 150 by 150 PNG thumbnail
 * through WxApiHolder.api. The two share branches differ only in scene.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import app.util.WxApiHolder;
import top.renlevio.base.ShareActivity;

public final class ShareImageClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to ShareActivity.SharePanel in every branch, and only its activity field is read.
     */
    public final Object panel;

    public ShareImageClickListener(int id, Object panel) {
        this.id = id;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id == 2) {
                    final ShareActivity activity = ((ShareActivity.SharePanel) this.panel).activity;

                    // share to time line
                    Bitmap bitmap = activity.captureBitmap();
                    // The captured bitmap becomes the full image. The thumbnail is derived from it
                    // below.
                    WXMediaMessage message = new WXMediaMessage();
                    message.mediaObject = new WXImageObject(bitmap);
                    // Fixed at 150 by 150, so a 400 by 800 capture gives a thumbnail squeezed
                    // vertically into a square.
                    Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    thumbBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // Recycled once compress has written its PNG bytes, which is the thumbnail's
                    // only use.
                    thumbBitmap.recycle();
                    byte[] thumbData = stream.toByteArray();
                    try {
                        // Closing a ByteArrayOutputStream does not touch the array already copied
                        // by toByteArray, and a failure is only printed.
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    message.thumbData = thumbData;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Tags the request with "img" followed by the current time in milliseconds.
                    req.transaction = "img" + System.currentTimeMillis();
                    req.message = message;
                    // Scene 1 is the SDK's timeline scene. The id 1 branch uses scene 0.
                    req.scene = 1;
                    IWXAPI api = WxApiHolder.api;
                    api.sendReq(req);
                } else {
                    // Ids outside 0 to 2 throw a NullPointerException, since throwing null does
                    // so.
                    throw null;
                }
            } else {
                final ShareActivity activity = ((ShareActivity.SharePanel) this.panel).activity;

                // share to session
                Bitmap bitmap = activity.captureBitmap();
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = new WXImageObject(bitmap);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                thumbBitmap.recycle();
                byte[] thumbData = stream.toByteArray();
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message.thumbData = thumbData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "img" + System.currentTimeMillis();
                req.message = message;
                // Scene 0 is the SDK's chat session scene.
                req.scene = 0;
                IWXAPI api = WxApiHolder.api;
                api.sendReq(req);
            }
        } else {
            final ShareActivity activity = ((ShareActivity.SharePanel) this.panel).activity;
            // The overlay view is removed from the container and overlayShowing is cleared
            // together, so the flag matches what is on screen.
            activity.getContainer().removeView(activity.getOverlayView());
            activity.overlayShowing = false;
        }
    }

}
