/*
 * Subclass of Glide's RequestOptions whose overrides call the parent and cast the result to
 * AppRequestOptions while still declaring RequestOptions as the return type.
 * AppRequestManager.setRequestOptions uses applyOptions to turn plain RequestOptions into this
 * type before storing them, so the value it passes on is always an AppRequestOptions. applyOptions
 * is the only member here that declares AppRequestOptions as its return type.
 */
package app.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 特殊的请求配置，继承自 {@link RequestOptions}，覆写的方法都返回本类型.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Because the declared return is RequestOptions, a caller must cast again to keep
        // AppRequestOptions in a chain; the cast here only checks the runtime type.
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public RequestOptions autoClone() {
        // Locks these options, and later changes then act on a copy instead of on this shared
        // instance.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * Locks the options and returns this.
     */
    @Override
    public RequestOptions lock() {
        // Once locked without autoClone, further changes to this object throw instead of applying.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        // Raw Option and Object types are used here, so the compiler does not check the value's
        // type against the option.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Used by AppRequestManager.setRequestOptions to wrap plain options. A fresh
     * AppRequestOptions gets requestOptions applied through super.apply.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> requestOptions) {
        // Declares AppRequestOptions as its return, so AppRequestManager can pass the result on
        // without casting.
        return (AppRequestOptions) super.apply(requestOptions);
    }
}
