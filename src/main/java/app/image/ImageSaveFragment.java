package app.image;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.view.BasePhotoFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.OutputStream;

import kotlin.io.CloseableKt;

import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;

/**
 * 图片查看页面, 长按图片可保存到本地.
 */
public final class ImageSaveFragment extends BasePhotoFragment {

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A long press on imageView only opens a confirmation dialog. Returning true consumes the
        // press.
        this.imageView.setOnLongClickListener(v -> {
            // 对话框主题资源 id.
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), 2131886082);
            builder.setMessage("保存图片到本地");
            final DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                // The image is requested again from beanViewInfo.getUrl() when the user confirms.
                // onResourceReady casts the result to Bitmap, so this request must deliver a Bitmap
                // or the cast throws.
                Glide.with(this).asBitmap().load(this.beanViewInfo.getUrl()).into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object o, Transition transition) {
                        try {
                            final Bitmap resource = (Bitmap) o;
                            // 是否保存成功.
                            boolean saving;
                            // 上下文.
                            final Context context = requireContext();
                            // From Android Q the image is inserted into MediaStore and written
                            // through a stream. Older versions call insertImage, and the branch
                            // counts as success when it returns a non-null value.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The ContentValues are empty, so no name or MIME type is supplied
                                // with the insert.
                                final Uri url = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                                if (url != null) {
                                    try {
                                        final OutputStream outStream = context.getContentResolver().openOutputStream(url);
                                        if (outStream != null) {
                                            // 使用的时候，特别要注意 catch 处理异常时候的数据清理操作，确保调用
                                            // [java.io.OutputStream#close()] 方法.
                                            try {
                                                // 100 is the highest JPEG quality. saving becomes true
                                                // once compress returns without throwing.
                                                resource.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                            } catch (final Throwable executed) {
                                                // The original throwable is rethrown after closeFinally
                                                // runs in finally, so the outer catch sees the same
                                                // throwable.
                                                try {
                                                    throw executed;
                                                } finally {
                                                    CloseableKt.closeFinally(outStream, executed);
                                                }
                                            }
                                            CloseableKt.closeFinally(outStream, null);
                                            // 成功.
                                            saving = true;
                                        } else {
                                            // Reached only when outStream is null, so null is what
                                            // closeFinally receives here.
                                            CloseableKt.closeFinally(outStream, null);
                                            // 失败.
                                            saving = false;
                                        }
                                    } catch (final Throwable failed) {
                                        // 失败.
                                        context.getContentResolver().delete(url, null, null);
                                        saving = false;
                                    }
                                } else {
                                    // 失败.
                                    saving = false;
                                }
                            } else {
                                saving = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, "title", "desc") != null;
                            }

                            // The return only skips the post. Nothing follows the toast here, so
                            // both paths end the same way.
                            if (saving) {
                                // 发送 Toast 提醒.
                                final ToastAction action = new ToastAction("保存成功");
                                // 已在主线程时直接显示.
                                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                    action.show();
                                    return;
                                }
                                MainHandler.handler.post(new ActionRunnable(action));
                            } else {
                                // 发送 Toast 错误提醒.
                                final ToastAction action = new ToastAction("保存失败");
                                // 已在主线程时直接显示.
                                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                    action.show();
                                    return;
                                }
                                MainHandler.handler.post(new ActionRunnable(action));
                            }
                        } catch (final Throwable thrown) {
                            // Every throwable, checked or unchecked, leaves onResourceReady as it
                            // is, without being wrapped.
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Do nothing.
                    }

                    // 将受检异常原样抛出.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The unchecked cast to T lets a checked exception escape undeclared. The
                        // RuntimeException return type only lets callers write "throw
                        // rethrow(...)".
                        throw (T) thrown;
                    }
                });
            };
            // “否”按钮点击事件.
            final DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;

            // “是”按钮点击事件.
            // Only the "是" button starts the save. The "否" button just closes the dialog.
            builder.setPositiveButton("是", onClickListener);
            builder.setNegativeButton("否", dismissClickListener);
            builder.setCancelable(false);
            builder.create().show();

            // “长按”事件处理完成.
            return true;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
