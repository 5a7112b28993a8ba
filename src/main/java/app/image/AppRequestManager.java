package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 特殊的 RequestManager，创建 {@link AppRequestBuilder}，并统一使用 {@link AppRequestOptions}.
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(@NotNull Glide glide, @NotNull Lifecycle lifecycle, @NotNull RequestManagerTreeNode requestManagerTreeNode, @NotNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NotNull
    @Override
    public RequestBuilder as(@NotNull Class resourceClass) {
        // Every builder this manager creates directly is an AppRequestBuilder, built with this
        // manager and its context.
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public void setRequestOptions(@NotNull RequestOptions requestOptions) {
        // Plain options are copied into a new AppRequestOptions first. Options already of that
        // type pass through unchanged.
        super.setRequestOptions(!(requestOptions instanceof AppRequestOptions) ? new AppRequestOptions().applyOptions(requestOptions) : requestOptions);
    }

    @NotNull
    @Override
    public RequestBuilder asBitmap() {
        // The casts in asBitmap, asDrawable and asGif hold only while super builds through as.
        return (AppRequestBuilder) super.asBitmap();
    }

    @NotNull
    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @NotNull
    @Override
    public RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        // The three loads all start from asDrawable() and set the model on that builder.
        return (AppRequestBuilder) asDrawable().load(bitmap);
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable Integer resourceId) {
        return (AppRequestBuilder) asDrawable().load(resourceId);
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder) asDrawable().load(string);
    }
}
