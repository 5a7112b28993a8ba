/*
 * Gives every subclass activity a progress dialog that is built only when first needed, a cache
 * for view lookups, an optional full-screen status bar and automatic hiding of the soft keyboard.
 * The keyboard is hidden when a touch lands outside the focused EditText. showProgress,
 * dismissProgress and onDestroy all reach the dialog through getProgressDialog, so the first of
 * them to run creates it. Subclasses change behaviour by overriding shouldDismissKeyboard,
 * isFullScreen and onLoadingCancelled.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Activity基类.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The factory runs on the first getValue call, after the activity exists, and later calls
     * return that same dialog.
     */
    public final Lazy progressDialogLazy;
    /**
     * Created on the first findCachedView call. A null lookup result is stored too, but get
     * returns null for it, so that id is looked up again next time.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * 检查是否应该关闭软键盘
     *
     * @return 若为真则点击到EditText以外的地方自动关闭软键盘
     */
    public boolean shouldDismissKeyboard() {
        return true;
    }

    /**
     * 是否为全屏
     *
     * @return 若为真则在Activity创建时执行全屏相关语句
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 获取基本的进度条.
     *
     * @return 返回进度条实例
     */
    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) this.progressDialogLazy.getValue();
    }

    public BaseActivity() {
        // The factory captures BaseActivity.this, so the dialog's context is this activity.
        this.progressDialogLazy = LazyKt.lazy(new ProgressDialogFactory());
    }

    /**
     * 关闭进度条.
     */
    public final void dismissProgress() {
        getProgressDialog().dismiss();
    }

    /**
     * 加载被取消.
     */
    public void onLoadingCancelled() {
        // Default no implementation
    }

    /**
     * 显示进度条.
     *
     * @param isCancelable 是否可以取消
     */
    public final void showProgress(boolean isCancelable) {
        // Listener, cancelable flag and show are applied only while the dialog is hidden, so
        // calling again while it is visible keeps the first call's cancelability.
        if (!getProgressDialog().isShowing()) {
            getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public final void onCancel(DialogInterface dialogInterface) {
                    // Runs when the user cancels the dialog, which setCancelable allows only when
                    // isCancelable was true.
                    BaseActivity.this.onLoadingCancelled();
                }
            });
            getProgressDialog().setCancelable(isCancelable);

            getProgressDialog().show();
        }
    }

    /**
     * 显示可取消的进度条.
     */
    public final void showProgress() {
        showProgress(true);
    }

    /**
     * Looks up a view by id once and keeps it for later calls.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the window exists, and only when the subclass opts in.
        if (this.isFullScreen()) {
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View rootView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(rootView, "decorView");
                // Lets content draw behind the status bar, with stable insets.
                rootView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect with this flag set, so it must come first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed while the activity is still alive, before super tears the window
        // down.
        this.dismissProgress();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (shouldDismissKeyboard()) {
            // Only the start of a gesture is checked, so moves and ups never hide the keyboard.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = this.getCurrentFocus();

                if (v != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    // 点击到EditText以外的地方时隐藏软键盘
                    boolean shouldHideInput = false;
                    if (v instanceof EditText) {
                        // Example: an EditText at (100, 200) sized 300x80 gives right 400 and
                        // bottom 280, and a touch at (50, 250) fails x > 100, so the keyboard is
                        // hidden.
                        int[] location = new int[]{0, 0};
                        v.getLocationInWindow(location);
                        int left = location[0];
                        int top = location[1];
                        int bottom = top + v.getHeight();
                        int right = left + v.getWidth();
                        // Focus is cleared on every down while an EditText is focused, whether the
                        // touch is inside it or not.
                        v.clearFocus();
                        // Strict comparisons make a touch exactly on an edge count as outside.
                        shouldHideInput = !(ev.getX() > left) || !(ev.getX() < right)
                                || !(ev.getY() > top) || !(ev.getY() < bottom);
                    }
                    if (shouldHideInput) {
                        Object object = this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethodManager imm = (InputMethodManager) (object instanceof InputMethodManager ? object : null);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
            }
        }

        // The event is always passed on, and hiding the keyboard never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 进度条工厂.
     */
    private final class ProgressDialogFactory extends Lambda<ProgressDialog> implements Function0<ProgressDialog> {
        ProgressDialogFactory() {
            super(0);
        }

        @Override
        public ProgressDialog invoke() {
            return new ProgressDialog(BaseActivity.this);
        }
    }
}
