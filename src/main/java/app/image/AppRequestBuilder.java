/*
 * Subclass of Glide's RequestBuilder that re-declares the chaining methods so that each one calls
 * the parent and casts the returned builder back to AppRequestBuilder. AppRequestManager.as
 * creates these builders, so its asBitmap, asDrawable, asGif and load calls all start from one.
 * Methods declared to return AppRequestBuilder keep the subtype through a call chain. Those
 * declared to return raw RequestBuilder (addListener, apply, listener and the load overloads) lose
 * it for the compiler, although the object stays the same. The class adds no state of its own
 * beyond what RequestBuilder holds.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * 特殊的图片加载类，继承自 {@link RequestBuilder}，覆写的方法都返回本类型.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The arguments go to RequestBuilder unchanged; AppRequestManager.as passes its Glide, itself,
     * the resource class and its context.
     */
    public AppRequestBuilder(@NotNull Glide glide, @NotNull RequestManager requestManager, @NotNull Class<TranscodeType> transcodeClass, @NotNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Each cast in this class holds only while the parent method returns this same builder; a
        // parent result of another class would throw ClassCastException.
        return (AppRequestBuilder) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Adds to the listeners already set, whereas listener() drops them first; the raw
     * RequestBuilder return means a chain that continues after this needs its own cast to reach
     * AppRequestBuilder.
     */
    @Override
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        return (AppRequestBuilder) super.addListener(requestListener);
    }

    @NotNull
    @Override
    public RequestBuilder apply(@NotNull BaseRequestOptions requestOptions) {
        // Merges requestOptions into this builder's own options and returns this builder.
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    /**
     * Listeners added earlier do not survive. Only the new listener remains.
     */
    @NotNull
    @Override
    public RequestBuilder listener(@Nullable RequestListener requestListener) {
        // 先清空已有的监听, 再添加新的监听.
        return (AppRequestBuilder) super.listener(requestListener);
    }

    /**
     * The bitmap is stored as the model before the options from
     * RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE) are applied.
     */
    @NotNull
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // Unlike load(Bitmap), these only store the model. No extra options are applied.
        return (AppRequestBuilder) super.load(model);
    }

    @NotNull
    @Override
    public RequestBuilder load(@Nullable String string) {
        // A model such as "AliOss:a/b.jpg" passes OssModelLoader.handles because of its prefix,
        // while a plain web address does not.
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(@NotNull Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NotNull DiskCacheStrategy diskCacheStrategy) {
        // skipMemoryCache leaves disk caching alone; only the strategy set here decides what is
        // written to or read from disk.
        return (AppRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NotNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        // Goes through this class's set with GifOptions.DISABLE_ANIMATION set to TRUE, so the
        // result is already cast.
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NotNull DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the request size in pixels instead of measuring the target view.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(@NotNull Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NotNull Option<Y> option, Y value) {
        // Typed options, such as the one dontAnimate sets, pass through here keyed by their Option
        // object.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(@NotNull Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The multiplier scales the size the image is loaded at; with override(180, 180) and 0.5,
        // as in GlideImageEngine.loadFolderImage, the load is 90 by 90.
        return (AppRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(@NotNull Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    @NotNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Narrows the copy to AppRequestBuilder.
        return (AppRequestBuilder) super.clone();
    }
}
