/*
 * Glide fetcher that streams one OSS object. loadData() strips the prefix off the model to get the
 * object key, starts an asynchronous get on the shared OSS client and keeps the task. The result
 * arrives through OssCompletedCallback, and the wrapped callback records the stream before passing
 * it to Glide. cancel() aborts the kept task and cleanup() closes the recorded stream, so neither
 * has any effect before loadData().
 */
package app.image;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import org.jetbrains.annotations.NotNull;

import app.util.OssUtil;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

/**
 * 实现一个 OSS 数据拉取器.
 */
public final class OssDataFetcher implements DataFetcher<InputStream> {
    /**
     * OSS 对象模型.
     */
    public final String model;

    /**
     * Stays null until loadData() starts a request, so a cancel() before any fetch does nothing.
     */
    public OSSAsyncTask<GetObjectResult> asyncTask;

    /**
     * Volatile, so a stream stored from the thread that runs the OSS callback is seen by cleanup()
     * on another thread.
     */
    private volatile InputStream stream;

    public OssDataFetcher(@NotNull String model) {
        this.model = model;
    }

    @Override
    public void cleanup() {
        // 关闭已交付的数据流.
        final InputStream in = this.stream;
        // Cleared before closing, so a repeated cleanup() finds null and closes nothing; a failing
        // close is ignored.
        this.stream = null;
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Aborts only the most recent request stored by loadData(). Once that request has finished, this does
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
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * For the model "AliOss:a/b.jpg" the split gives "" and "a/b.jpg", and index 1, "a/b.jpg",
     * becomes the key; OssModelLoader.handles ensures the prefix is there, so index 1 exists.
     */
    @Override
    public void loadData(@NotNull Priority priority, @NotNull DataFetcher.DataCallback<? super InputStream> callback) {
        // 对象 key.
        final String objectKey = StringsKt.split(this.model, new String[]{"AliOss:"}, false, 0).get(1);
        final GetObjectRequest request = new GetObjectRequest("ufly-user-data", objectKey);
        // Each call replaces asyncTask, so cancel() reaches only the latest request.
        this.asyncTask = ((OSSClient) OssUtil.ossClient.getValue()).asyncGetObject(request, new OssCompletedCallback(new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                // Stored before forwarding so that cleanup() can close it later.
                stream = data;
                callback.onDataReady(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                callback.onLoadFailed(e);
            }
        }));
    }

    @NotNull
    @Override
    public DataSource getDataSource() {
        // 数据来源: 远程.
        return DataSource.REMOTE;
    }
}
