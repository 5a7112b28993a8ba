/*
 * Composes a news item from a cover image, an author, a title and a list of ContentType blocks. It
 * then either creates the item or, when the launching intent sets edit_mode, updates the NewsBean
 * it was given. Content blocks come back from another screen through onActivityResult and replace
 * contentItems, and a post_now flag there submits at once. Submission validates the inputs, then
 * in a lifecycleScope coroutine uploads the cover and any image blocks not yet uploaded with
 * OssUtil, rewrites their paths to "AliOss:" keys, serializes the blocks to JSON with Moshi and
 * sends the request through netReq2. The running coroutine is kept in uploadJob so that cancelling
 * the loading state can stop it.
 */
package top.renlevio.module.post_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.api.*
import app.base.BaseActivity
import app.listeners.post.PostDismissListener
import app.listeners.post.PostNewsDialogListener
import app.repo.coroutine.CreateNewsSuspend
import app.repo.coroutine.EditNewsSuspend
import app.repo.coroutine.UserRepo
import app.util.JsonUtil
import app.util.MainHandler
import app.util.OssUtil
import app.util.ToastAction
import app.util.netReq2
import com.bumptech.glide.Glide
import com.squareup.moshi.Types
import kotlinx.coroutines.Job
import top.renlevio.R
import top.renlevio.model.bean.NewsBean
import top.renlevio.module.post_page.post_activity.AfterPostActivity
import top.renlevio.module.post_page.post_activity.ContentType
import unnamed.PostNewsClickListener

class PostNewsActivity : BaseActivity() {

    companion object {
        /**
         * Type code for text blocks; editNews and postNews treat blocks of type 1 as file paths to
         * upload with OssUtil.uploadImages.
         */
        const val TYPE_TEXT = 0
    }

    /**
     * Coroutine started by editNews or postNews, held so onLoadingCancelled can cancel it.
     */
    private var uploadJob: Job? = null
    @JvmField
    var coverUrl = ""
    @JvmField
    var contentItems: ArrayList<ContentType> = arrayListOf(ContentType(TYPE_TEXT, ""))

    /**
     * Read once from the launching intent; false when the extra is absent.
     */
    val editMode by lazy {
        intent.getBooleanExtra("edit_mode", false)
    }

    /**
     * May be null; edit mode relies on the intent carrying it because editNews reads its newsId.
     */
    val newsBean by lazy {
        intent.getParcelableExtra<NewsBean>("news_bean")
    }

    fun isEditMode(): Boolean = editMode

    /**
     * Shows the receiver string as a toast through ToastAction.
     */
    private fun String.toast() = ToastAction(this).show()


    /**
     * Checks the cover, author, title and content in that order and stops at the first failure,
     * showing one toast and returning false. Each toast runs directly when already on the main
     * looper's thread and is otherwise posted through MainHandler.handler, so the check can run on
     * any thread.
     */
    fun validateInput(): Boolean {
        if (coverUrl.isEmpty()) {
            val toastTask = { "请选择封面".toast() }
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                toastTask()
            } else {
                MainHandler.handler.post { toastTask() }
            }
            return false
        }
        val author = findViewById<EditText>(R.id.post_news_author)
        if (author.text.isEmpty()) {
            val toastTask = { "请输入作者".toast() }
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                toastTask()
            } else {
                MainHandler.handler.post { toastTask() }
            }
            return false
        }
        val title = findViewById<EditText>(R.id.post_news_title)
        if (title.text.isEmpty()) {
            val toastTask = { "请输入标题".toast() }
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                toastTask()
            } else {
                MainHandler.handler.post { toastTask() }
            }
            return false
        }
        // Only a list of exactly one block with empty data counts as missing content. For example,
        // [text ""] fails, while [text "", image path] passes because its size is 2.
        if (contentItems.size == 1 && contentItems[0].data.isEmpty()) {
            val toastTask = { "请输入资讯内容".toast() }
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                toastTask()
            } else {
                MainHandler.handler.post { toastTask() }
            }
            return false
        }

        return true
    }

    /**
     * Asks for confirmation instead of leaving. The dialog cannot be cancelled by tapping outside
     * it, so one of the two button listeners always handles the choice.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage("请注意，退出发表咨询，您的编辑记录将不被保留")
            .setPositiveButton("确定", PostNewsDialogListener(this))
            .setNegativeButton("取消", PostDismissListener.INSTANCE)
            .setCancelable(false)
            .show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_news)
        var toolbar = findViewById<Toolbar>(R.id.post_news_toolbar)
        // Each control gets a PostNewsClickListener bound to this activity, told apart only by its
        // integer argument.
        toolbar.setNavigationOnClickListener(PostNewsClickListener(0, this))
        var postnews = findViewById<TextView>(R.id.post_news_post)
        postnews.setOnClickListener(PostNewsClickListener(1, this))
        // Edit mode only relabels the header and the submit button here; the form fields are
        // filled further down.
        if (editMode) {
            findViewById<TextView>(R.id.activity_mine_title).text = "修改资讯"
            findViewById<TextView>(R.id.post_news_post).text = "保存修改"
        }
        var wallpaper = findViewById<LinearLayout>(R.id.add_wall_paper)
        wallpaper.setOnClickListener(PostNewsClickListener(2, this))
        findViewById<TextView>(R.id.post_news_content).setOnClickListener(PostNewsClickListener(3, this))

        if (editMode) {
            // Does nothing when no NewsBean was passed, which leaves the form empty.
            newsBean?.run {
                // The stored cover is already an OSS key, so editNews reuses it without uploading
                // it again.
                coverUrl = newsPic
                Glide.with(this@PostNewsActivity)
                        .load(coverUrl)
                        .into(findViewById<ImageView>(R.id.activity_add_picture_bg))

                findViewById<EditText>(R.id.post_news_title).setText(title)
                findViewById<EditText>(R.id.post_news_author).setText(holdName)

                // Cleared before parsing so the default empty text block does not come before the
                // stored blocks.
                contentItems.clear()
                // Parses the stored JSON with the same List<ContentType> adapter that editNews and
                // postNews write with. A parse exception is logged and yields null, and a null
                // fromJson result yields an empty list; either way contentItems ends up empty.
                val parsedItems: ArrayList<ContentType>? = try {
                    val items = ArrayList<ContentType>()
                    val fromJson = JsonUtil.moshi
                            .adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                            .fromJson(text)
                    items.addAll(fromJson ?: ArrayList())
                    items
                } catch (e: Exception) {
                    Log.e("JsonUtil", "fromJsonList: ", e)
                    null
                }
                contentItems.addAll(parsedItems ?: ArrayList())
                showContentPreview()
            }
        }
    }

    /**
     * Shows the data of the first text block only; when there is no text block, the preview keeps
     * its previous text.
     */
    fun showContentPreview() {
        for (item in contentItems) {
            if (item.type == TYPE_TEXT) {
                findViewById<TextView>(R.id.post_news_content).text = item.data
                break
            }
        }
    }

    /**
     * Stops the upload coroutine if one is running. Because the reference is cleared, a second
     * call does nothing.
     */
    override fun onLoadingCancelled() {
        uploadJob?.cancel()
        uploadJob = null
    }

    /**
     * Updates the news item identified by newsBean. It returns before showing progress when
     * validation fails. A cover or image block that already carries the "AliOss:" prefix is kept
     * as it is, so an edit that changes no images uploads nothing.
     */
    fun editNews() {
        if (!validateInput()) return

        showProgress()
        // launchWhenCreated runs the block only while the activity is at least CREATED, and
        // lifecycleScope cancels the job when the activity is destroyed.
        uploadJob =
                lifecycleScope
                        .launchWhenCreated e@{

                            val userId = UserRepo.getUserId()
                            val curMills = System.currentTimeMillis()
                            var coverAliOssUrl = ""

                            // A cover already stored on OSS is kept as it is
                            if (coverUrl.startsWith("AliOss:")) {
                                coverAliOssUrl = coverUrl
                            } else {
                                // The key is built from the user id and the current time. For
                                // example, user 7 at 1234 ms gives news_7_1234, and the stored
                                // cover becomes AliOss:news_7_1234.
                                val filename = "news_${userId}_${curMills}"
                                if (!OssUtil.uploadImage(filename, coverUrl)) {
                                    dismissProgress()
                                    val toastTask = { "upload fail".toast() }
                                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                        toastTask()
                                    } else {
                                        MainHandler.handler.post { toastTask() }
                                    }
                                    // return@e ends only the coroutine block, after the progress
                                    // indicator has been dismissed.
                                    return@e
                                }
                                coverAliOssUrl = "AliOss:" + filename
                            }


                            // Only images that are not on OSS yet get uploaded
                            val uploadIntroImageItem = contentItems.filter { it.type == 1
                            && !it.data.startsWith("AliOss:") }
                            if (uploadIntroImageItem.isNotEmpty()) {
                                val bitmapPaths = uploadIntroImageItem.map { it.data }
                                // The keys reuse the cover key's prefix plus a position suffix, so
                                // two new images give news_7_1234_0 and news_7_1234_1 and never
                                // match the cover key.
                                val intpuKeys = bitmapPaths.indices.map { "news_${userId}_${curMills}_$it" }
                                if (!OssUtil.uploadImages(intpuKeys, bitmapPaths)) {
                                    dismissProgress()
                                    val toastTask = { "intro image 上传失败".toast() }
                                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                        toastTask()
                                    } else {
                                        MainHandler.handler.post { toastTask() }
                                    }
                                    return@e
                                }
                                // Filtering again yields the same items in the same order as the
                                // upload list, because no data has changed yet. filter copies
                                // references, so setting data updates the objects inside
                                // contentItems, and a later retry skips these blocks.
                                contentItems.filter { it.type == 1 && !it.data.startsWith("AliOss:") }
                                        .withIndex()
                                        .forEach { (index, contentType) ->
                                            contentType.data = "AliOss:" + intpuKeys[index]
                                        }
                            }

                            val userInfo = UserRepo.userInfoLive.value
                            // The author id falls back to 0 when no user info is loaded. Blocks
                            // with empty data are dropped before serialization, so the default
                            // empty text block is never stored.
                            val news = NewsBean(
                                           newsId = newsBean!!.newsId,
                                            newsPic = coverAliOssUrl,
                                            newsPicThumb = coverAliOssUrl,
                                            title = findViewById<EditText>(R.id.post_news_title).text.toString(),
                                            authorId = userInfo?.userId ?: 0,
                                            holdName = findViewById<EditText>(R.id.post_news_author).text.toString(),
                                            time = System.currentTimeMillis(),
                                            text = JsonUtil.moshi
                                                    .adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                                                    .toJson(contentItems.filter { it.data.isNotEmpty() }))

                            val resp = netReq2(EditNewsSuspend(news))

                            // On success the caller receives RESULT_OK before the screen closes.
                            // On failure the form stays open and the already rewritten OSS keys
                            // stay in contentItems.
                            if (resp.successful) {
                                val toastTask = { "修改成功".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                                dismissProgress()
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                dismissProgress()
                                val toastTask = { "修改失败".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                            }
                        }

    }

    /**
     * Handles only request code 1 with RESULT_OK. The returned "intro_data" list replaces
     * contentItems entirely and becomes an empty list when the extra or the intent is missing.
     * With "post_now" set, the matching submit runs at once; it only launches a coroutine, so the
     * preview update below follows immediately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            contentItems = data?.getParcelableArrayListExtra("intro_data") ?: arrayListOf()
            if (data?.getBooleanExtra("post_now", false) == true) {
                if (editMode) {
                    editNews()
                } else
                    postNews()
            }

            showContentPreview()
        }
    }

    /**
     * Leaves through the default back handling, bypassing the confirmation dialog that
     * onBackPressed shows.
     */
    fun exitWithoutConfirm() {
        super.onBackPressed()
    }

    /**
     * Creates a new news item. Unlike editNews, it always uploads the cover under a fresh key,
     * with no check for the "AliOss:" prefix.
     */
    fun postNews() {

        if (!validateInput()) return

        showProgress()
        uploadJob =
                lifecycleScope
                        .launchWhenCreated e@{

                            val userId = UserRepo.getUserId()
                            val curMills = System.currentTimeMillis()
                            val inputCoverKey = "news_${userId}_${curMills}"

                            if (!OssUtil.uploadImage(inputCoverKey, coverUrl)) {
                                dismissProgress()
                                val toastTask = { "upload fail".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                                return@e
                            }

                            // As in editNews, only image items without the "AliOss:" prefix are
                            // uploaded here.
                            val uploadIntroImageItem: List<ContentType> = contentItems.filter { it.type == 1
                            && !it.data.startsWith("AliOss:") }
                            // When no image blocks need uploading, the key and path lists are both
                            // empty and are still passed to uploadImages.
                            val bitmapPaths = uploadIntroImageItem.map { it.data }
                            val intpuKeys = bitmapPaths.indices.map { "news_${userId}_${curMills}_$it" }
                            if (!OssUtil.uploadImages(intpuKeys, bitmapPaths)) {
                                dismissProgress()
                                val toastTask = { "intro image 上传失败".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                                return@e
                            }
                            contentItems.filter { it.type == 1 && !it.data.startsWith("AliOss:") }
                                    .withIndex()
                                    .forEach { (index, contentType) ->
                                        contentType.data = "AliOss:" + intpuKeys[index]
                                    }


                            val userInfo = UserRepo.userInfoLive.value
                            val news = NewsBean(
                                            newsPic = "AliOss:" + inputCoverKey,
                                            newsPicThumb = "AliOss:" + inputCoverKey,
                                            title = findViewById<EditText>(R.id.post_news_title).text.toString(),
                                            authorId = userInfo?.userId ?: 0,
                                            holdName = findViewById<EditText>(R.id.post_news_author).text.toString(),
                                            time = System.currentTimeMillis(),
                                            text = JsonUtil.moshi
                                                    .adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                                                    .toJson(contentItems.filter { it.data.isNotEmpty() }))

                            val resp = netReq2(CreateNewsSuspend(news))

                            // Success is judged by whether data came back, not by a success flag.
                            // The created NewsBean and a "newsId:"-prefixed id string are handed
                            // to AfterPostActivity before this screen finishes.
                            if (resp.data != null) {
                                AfterPostActivity.start(
                                        this@PostNewsActivity,
                                        "资讯",
                                        resp.data!!,
                                        "newsId:" + resp.data!!.newsId
                                )
                                val toastTask = { "资讯创建成功".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                                dismissProgress()
                                finish()
                            } else {
                                dismissProgress()
                                val toastTask = { "资讯创建失败".toast() }
                                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                    toastTask()
                                } else {
                                    MainHandler.handler.post { toastTask() }
                                }
                            }

                        }
    }


}
