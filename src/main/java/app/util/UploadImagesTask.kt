package app.util

/**
 * Uploads the picked images under the given object names; with several images each one also goes
 * up as its own thumbnail, "<name>_thumb". True when every upload succeeded.
 */
class UploadImagesTask(private val names: List<String>, private val paths: List<String>, private val isMultiple: Boolean) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
            OssUtil.uploadImages(names, paths) && (!isMultiple || OssUtil.uploadImages(names.map { "${it}_thumb" }, paths))
}
