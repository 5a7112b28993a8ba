// Small replacement of an unserved library (image previewer, com.previewlibrary), written from
// the app's callers: shows the "imagePaths" images (IThumbViewInfo) full screen, one page each,
// starting at "position", with dots for the page; each page is a "className" fragment (a
// BasePhotoFragment subclass such as the app's ImageSaveFragment).
package com.previewlibrary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

/**
 * Shows the intent's "imagePaths" images full screen in a ViewPager2, one page each, opening at
 * "position"; each page is a new instance of the "className" fragment (a BasePhotoFragment when
 * that extra is absent) given its image under KEY_ITEM. A text row of dots below marks the current
 * page.
 */
public class GPreviewActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        final ArrayList<IThumbViewInfo> images = intent.getParcelableArrayListExtra("imagePaths");
        final Class<?> fragmentClass = (Class<?>) intent.getSerializableExtra("className");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return images.size();
            }

            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                try {
                    fragment = fragmentClass == null ? new BasePhotoFragment() : (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                Bundle arguments = new Bundle();
                arguments.putParcelable(BasePhotoFragment.KEY_ITEM, images.get(position));
                fragment.setArguments(arguments);
                return fragment;
            }
        });
        final TextView dots = new TextView(this);
        dots.setTextColor(Color.WHITE);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.setText(dots(position, images.size()));
            }
        });
        int position = intent.getIntExtra("position", 0);
        dots.setText(dots(position, images.size()));
        pager.setCurrentItem(position, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams dotsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(dots, dotsParams);
        setContentView(root);
    }

    /** One dot a page, the current one filled; none for a single image. */
    private static String dots(int position, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; count > 1 && i < count; i++) {
            text.append(i == position ? '●' : '○');
        }
        return text.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }
}
