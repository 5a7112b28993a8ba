package top.renlevio.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.base.ShareClickListener;
import top.renlevio.R;
import unnamed.ShareImageClickListener;

/**
 * Base of the screens that share an image of their content: share() lays an overlay over the
 * screen with the share view and the WeChat friend, WeChat timeline and QQ targets; a tap outside
 * them, or Back, closes it.
 */
public abstract class ShareActivity extends BaseActivity {
    public boolean overlayShowing;
    private View overlayView;

    /**
     * The image of this screen that is shared.
     */
    public abstract Bitmap createShareBitmap();

    /**
     * What the overlay shows and shares: by default the image of createShareBitmap().
     */
    public View createShareView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(createShareBitmap());
        return imageView;
    }

    /**
     * Whether the overlay shows the share targets under the share view.
     */
    public boolean hasShareButton() {
        return true;
    }

    /**
     * Back with no overlay showing; by default leaves the screen.
     */
    public void onBackRequested() {
        super.onBackPressed();
    }

    public ViewGroup getContainer() {
        return findViewById(android.R.id.content);
    }

    public View getOverlayView() {
        if (overlayView == null) {
            overlayView = getLayoutInflater().inflate(R.layout.share_overlay, getContainer(), false);
            SharePanel panel = new SharePanel(this);
            overlayView.setOnClickListener(new ShareImageClickListener(0, panel));
            overlayView.findViewById(R.id.share_wechat).setOnClickListener(new ShareImageClickListener(1, panel));
            overlayView.findViewById(R.id.share_timeline).setOnClickListener(new ShareImageClickListener(2, panel));
            overlayView.findViewById(R.id.share_qq).setOnClickListener(new ShareClickListener(panel));
        }
        return overlayView;
    }

    /**
     * Shows the overlay with a fresh share view.
     */
    public void share() {
        if (overlayShowing) return;
        FrameLayout shareViewContainer = getOverlayView().findViewById(R.id.share_view_container);
        shareViewContainer.removeAllViews();
        shareViewContainer.addView(createShareView());
        getOverlayView().findViewById(R.id.share_targets).setVisibility(hasShareButton() ? View.VISIBLE : View.GONE);
        getContainer().addView(getOverlayView());
        overlayShowing = true;
    }

    /**
     * The share view as the overlay shows it.
     */
    public Bitmap captureBitmap() {
        View shareView = ((ViewGroup) getOverlayView().findViewById(R.id.share_view_container)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        shareView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        if (overlayShowing) {
            getContainer().removeView(getOverlayView());
            overlayShowing = false;
        } else {
            onBackRequested();
        }
    }

    /**
     * What the share targets' click listeners act on.
     */
    public static final class SharePanel {
        public final ShareActivity activity;

        public SharePanel(ShareActivity activity) {
            this.activity = activity;
        }
    }
}
