/*
 * Handles the my-card screen's buttons by id. Id 0 goes back, id 1 shares the card to a WeChat
 * chat session, id 2 shares it to the WeChat timeline, and id 3 opens the QR scanner and closes
 * this screen. Both share paths render the content_my_card_root layout into a bitmap, attach it as
 * an image with a 150 by 150 PNG thumbnail and send the request through WxApiHolder.api. The two
 * share paths differ only in scene.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import app.util.WxApiHolder;
import top.renlevio.R;
import top.renlevio.module.MyCardActivity;
import top.renlevio.module.QRScanActivity;

public final class MyCardWeChatClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to MyCardActivity in every branch, both to find the card layout and as the Context.
     */
    public final Object activity;

    public MyCardWeChatClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id == 3) {
                        Context context = (MyCardActivity) this.activity;
                        context.startActivity(new Intent(context, QRScanActivity.class));
                        ((MyCardActivity) this.activity).finish();
                    } else {
                        // Ids outside 0 to 3 throw a NullPointerException, since throwing null
                        // does so.
                        throw null;
                    }
                    return;
                }

                // share my card to time line
                View rootView = (LinearLayout) ((MyCardActivity) this.activity).findCachedView(R.id.content_my_card_root);
                // Sized from the root view's current layout. A view that has not been measured has
                // zero width or height, and Bitmap.createBitmap rejects that with an
                // IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the view into a Canvas over the bitmap copies what the card layout
                // currently shows.
                rootView.draw(new Canvas(bitmap));
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = new WXImageObject(bitmap);
                // Scaled to a fixed 150 by 150 whatever the aspect ratio, so a 600 by 300 card
                // gives a thumbnail squeezed horizontally.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // Recycled once compress has written its PNG bytes to the stream, which is the
                // thumbnail's only use.
                thumbBitmap.recycle();
                byte[] thumbData = stream.toByteArray();
                try {
                    // Closing a ByteArrayOutputStream does not affect the array already taken by
                    // toByteArray, and any exception here is only printed.
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                message.thumbData = thumbData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request with "img" followed by the current time in milliseconds.
                req.transaction = "img" + System.currentTimeMillis();
                req.message = message;
                // Scene 1 is the SDK's timeline scene. The session branch below sends scene 0.
                req.scene = 1;
                IWXAPI api = WxApiHolder.api;
                api.sendReq(req);
                return;
            }

            // share my card to session
            View rootView = (LinearLayout) ((MyCardActivity) this.activity).findCachedView(R.id.content_my_card_root);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));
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
            // Scene 0 is the SDK's chat session scene. Apart from this value the branch repeats
            // the timeline one.
            req.scene = 0;
            IWXAPI api = WxApiHolder.api;
            api.sendReq(req);
        } else {
            ((MyCardActivity) this.activity).onBackPressed();
        }
    }
}
