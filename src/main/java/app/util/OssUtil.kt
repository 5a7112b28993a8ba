package app.util

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import java.net.URI

object OssUtil {
    /**
     * Built on first use, against the object storage the system property "ufly.oss" names, by
     * default the local replacement on this machine (stubs/).
     */
    @JvmField
    val ossClient: Lazy<OSSClient> = lazy {
        val context = UFlyApplication.instance
        val endpoint = System.getProperty("ufly.oss", "http://127.0.0.1:8766")
        // The SDK takes the Host header of a request to an IP endpoint from ipWithHeader.
        OSSClient(context, endpoint,
                OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"),
                ClientConfiguration().apply { ipWithHeader = URI(endpoint).host })
    }

    /**
     * Puts the file at [path] into the bucket the app's "AliOss:" images are loaded from, under
     * [key]; false when the upload failed.
     */
    suspend fun uploadImage(key: String, path: String): Boolean = withContext(Dispatchers.IO) {
        try {
            ossClient.value.putObject(PutObjectRequest("ufly-user-data", key, path))
            true
        } catch (e: Exception) {
            Log.e("OssUtil", "uploadImage: ", e)
            false
        }
    }

    /**
     * Uploads each path under the key at the same position; stops at the first failure.
     */
    suspend fun uploadImages(imageKeys: List<String>, imagePaths: List<String>): Boolean =
            imageKeys.indices.all { uploadImage(imageKeys[it], imagePaths[it]) }
}
