// Small replacement of an unserved library (image previewer, com.previewlibrary), written from
// the app's callers: one full-screen image of the previewer, loaded through the app's loader
// (ZoomMediaLoader); a tap closes the previewer. The app's ImageSaveFragment extends it.
package com.previewlibrary.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.Locale;

/**
 * Builds one preview page: a black frame holding a fit-centred image and a spinner that either
 * loader callback hides. A path ending in ".gif" (any case) loads through displayGifImage, any
 * other through displayImage. A tap on the image finishes the activity.
 */
public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";

    protected IThumbViewInfo beanViewInfo;
    protected ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beanViewInfo = requireArguments().getParcelable(KEY_ITEM);
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> requireActivity().finish());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar progress = new ProgressBar(requireContext());
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
                imageView.setImageDrawable(errorDrawable);
            }
        };
        String url = beanViewInfo.getUrl();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (url != null && url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }
}
