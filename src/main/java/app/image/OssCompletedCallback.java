package app.image;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.load.data.DataFetcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OSS 请求回调.
 */
public final class OssCompletedCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    public final DataFetcher.DataCallback callback;

    public OssCompletedCallback(@NotNull DataFetcher.DataCallback callback) {
        this.callback = callback;
    }
    
    /**
     * A success with a null result passes null to callback.onDataReady rather than reporting a failure.
     */
    @Override
    public void onSuccess(@Nullable GetObjectRequest getObjectRequest, @Nullable GetObjectResult getObjectResult) {
        // 返回一个输入流.
        this.callback.onDataReady(getObjectResult != null ? getObjectResult.getObjectContent() : null);
    }
    
    /**
     * When both errors are present, the client error wins. When neither is present, a bare
     * Exception is reported, so callback.onLoadFailed never receives null.
     */
    @Override
    public void onFailure(@Nullable GetObjectRequest getObjectRequest, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
        if (clientException != null) {
            this.callback.onLoadFailed(clientException);
        } else {
            this.callback.onLoadFailed(serviceException == null ? new Exception() : serviceException);
        }
    }
}
