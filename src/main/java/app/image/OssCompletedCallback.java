package app.image;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OSS 请求回调.
 */
public final class OssCompletedCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    public final s.d.a.m.t.d.a callback;

    public OssCompletedCallback(@NotNull s.d.a.m.t.d.a callback) {
        this.callback = callback;
    }
    
    /**
     * A success with a null result passes null to callback.d rather than reporting a failure.
     */
    @Override
    public void onSuccess(@Nullable GetObjectRequest getObjectRequest, @Nullable GetObjectResult getObjectResult) {
        // 返回一个输入流.
        this.callback.d(getObjectResult != null ? getObjectResult.getObjectContent() : null);
    }
    
    /**
     * When both errors are present, the client error wins. When neither is present, a bare
     * Exception is reported, so callback.c never receives null.
     */
    @Override
    public void onFailure(@Nullable GetObjectRequest getObjectRequest, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
        if (clientException != null) {
            this.callback.c(clientException);
        } else {
            this.callback.c(serviceException == null ? new Exception() : serviceException);
        }
    }
}
