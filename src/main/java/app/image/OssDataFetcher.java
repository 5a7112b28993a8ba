package app.image;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import org.jetbrains.annotations.NotNull;

import app.util.OssUtil;

import java.io.InputStream;

/**
 * 实现一个 OSS 数据拉取器.
 */
public final class OssDataFetcher implements s.d.a.m.t.d<InputStream> {
    /**
     * OSS 对象模型.
     */
    public final String model;

    /**
     * Stays null until f() starts a request, so a cancel() before any fetch does nothing.
     */
    public OSSAsyncTask<GetObjectResult> asyncTask;

    public OssDataFetcher(@NotNull String model) {
        this.model = model;
    }

    @Override
    public void b() {
        // Do nothing.
    }

    /**
     * Aborts only the most recent request stored by f(). Once that request has finished, this does
     * not touch the callback.
     */
    @Override
    public void cancel() {
        final OSSAsyncTask<GetObjectResult> task = this.asyncTask;
        if (task != null) {
            task.cancel();
        }
    }

    @NotNull
    @Override
    public Class<InputStream> a() {
        return InputStream.class;
    }

    /**
     * The request is stored in asyncTask so cancel() can abort it. The result reaches the caller
     * only through OssCompletedCallback.
     */
    @Override
    public void f(@NotNull s.d.a.f priority, @NotNull s.d.a.m.t.d.a<? super InputStream> callback) {
        // 对象 key.
        final String objectKey = (String) p1.w.f.x(this.model, new String[]{"AliOss:"}, false, 0, 6).get(1);
        // The object key is taken from the model. The bucket name is fixed here for every model.
        final GetObjectRequest request = new GetObjectRequest("ufly-user-data", objectKey);
        this.asyncTask = ((OSSClient) OssUtil.ossClient.getValue()).asyncGetObject(request, new OssCompletedCallback(callback));
    }

    @NotNull
    @Override
    public s.d.a.m.a e() {
        // 数据来源: 远程.
        return s.d.a.m.a.REMOTE;
    }
}
