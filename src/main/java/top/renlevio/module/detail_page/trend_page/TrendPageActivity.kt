/*
 * Trend detail screen: it shows a trend's comments, a comment box and a share card. The trend id
 * and share flag are read lazily from the extras that start() writes. In onCreate, the progress UI
 * is shown and InitDataCoroutine is launched to load the data. The adapter callbacks set the reply
 * target by writing replyId and replyName and changing the input hint. resetCommentInput copies
 * the default* fields back into them. createShareView renders from trendBean and shareBitmap, so
 * it shows only what has been assigned to them by then.
 */
package top.renlevio.module.detail_page.trend_page

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.trend.CommentInputListener
import app.detail.trend.InitDataCoroutine
import app.detail.trend.TrendCommentAdapter
import app.core.widget.PreviewController
import app.ninegrid.preview.NineGridPreviewAdapter
import com.bumptech.glide.Glide
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import top.renlevio.R
import top.renlevio.base.ShareActivity
import top.renlevio.model.bean.TrendBean
import unnamed.TrendPageClickListener

class TrendPageActivity : ShareActivity() {
    /**
     * This is a Lazy, not a Long, so callers read .value; if the extra is missing it yields 0L.
     */
    val trendId = lazy { intent.getLongExtra(KEY_TREND_ID, 0L) }
    val showShare = lazy { intent.getBooleanExtra(KEY_SHOW_SHARE, false) }

    /**
     * These defaults are what resetCommentInput restores; they start empty or zero until something
     * assigns them.
     */
    var defaultHint = ""
    var defaultReplyName = ""
    var defaultReplyId = 0L
    @JvmField
    var replyId = 0L
    var replyName = ""

    val trendAdapter = TrendCommentAdapter({ trendCmt ->
        findViewById<EditText>(R.id.activity_trend_comment_et).apply {
            hint = "@${trendCmt.commentUserName}"
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
            replyId = trendCmt.commentUserId
            replyName = trendCmt.commentUserName
            //show keyboard
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                findViewById<EditText>(R.id.activity_trend_comment_et), 0
            )
        }
    }, {
        // The second callback clears the text and reply target back to the defaults before
        // focusing, so a reply to a previously tapped commenter is dropped.
        resetCommentInput(this)
        findViewById<EditText>(R.id.activity_trend_comment_et).apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                findViewById<EditText>(R.id.activity_trend_comment_et), 0
            )
        }
    })

    /**
     * This stays null until assigned; while it or its trend is null, createShareView returns the
     * card with nothing filled in.
     */
    @JvmField
    var trendBean: TrendBean? = null

    val commentHelper by lazy { PreviewController(this, CommentInputListener(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trend)

        findViewById<Toolbar>(R.id.activity_trend_toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.activity_trend_content).apply {
            layoutManager = LinearLayoutManager(this@TrendPageActivity)
            adapter = trendAdapter
        }

        findViewById<AppCompatButton>(R.id.activity_trend_comment_post)
            .setOnClickListener(TrendPageClickListener(1, this))
        findViewById<Button>(R.id.activity_trend_share).setOnClickListener {
            share()
        }

        showProgress()
        // The coroutine runs once the lifecycle is at least CREATED and is cancelled with the
        // activity.
        lifecycleScope.launchWhenCreated(InitDataCoroutine(this@TrendPageActivity))
        // touch the lazy helper so it is created right away
        commentHelper
    }

    companion object {
        private const val KEY_TREND_ID = "trend_id"
        private const val KEY_SHOW_SHARE = "show_share"

        @JvmStatic
        fun resetCommentInput(trendPageActivity: TrendPageActivity) {
            trendPageActivity.findViewById<EditText>(R.id.activity_trend_comment_et).apply {
                onFocusChangeListener = null
                hint = trendPageActivity.defaultHint
                text.clear()
                trendPageActivity.replyId = trendPageActivity.defaultReplyId
                trendPageActivity.replyName = trendPageActivity.defaultReplyName
            }
        }

        /**
         * These are the only extras the lazy fields read, so opening this screen another way
         * leaves the trend id at 0 and the share flag at false.
         */
        fun start(context: Context, trendId: Long, showShare: Boolean) {
            Intent(context, TrendPageActivity::class.java).apply {
                putExtra(KEY_TREND_ID, trendId)
                putExtra(KEY_SHOW_SHARE, showShare)
            }.let(context::startActivity)
        }
    }

    override fun shouldDismissKeyboard(): Boolean {
        return false
    }

    /**
     * This is loaded into the card's QR image by createShareView, so it needs to be set before the
     * card is built.
     */
    var shareBitmap: Bitmap? = null
    override fun createShareView(): View {
        val view: View = layoutInflater.inflate(R.layout.view_draft_pic, null, false)
        // If the label is null or empty its view is hidden; otherwise it is shown with a leading
        // '#'.
        trendBean?.trend?.also {
            view.findViewById<TextView>(R.id.item_trend_text).text = it.text
            if (it.label.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.item_trend_label).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.item_trend_label).text = "#${it.label}"
            }

            val ninePic = view.findViewById<NineGridView>(R.id.item_trend_nine_pic)
            if (it.imgList.isNullOrEmpty()) {
                ninePic.visibility = View.GONE
            } else {
                ninePic.adapter = NineGridPreviewAdapter(
                    view.context, it.imgList!!.mapIndexed { index, source ->
                        ImageInfo().apply {
                            bigImageUrl = source
                            // The thumbnail at the same index is used, or the full image URL when
                            // thumbImgList or that entry is null. For example, with images [a, b]
                            // and no thumb list, the thumbnails are a and b.
                            thumbnailUrl = it.thumbImgList?.get(index) ?: source
                        }
                    }, false
                )
            }

            // This is a fixed HTML caption with a coloured span. Compact mode and the div
            // line-break flag control how its paragraphs are separated.
            @Suppress("DEPRECATION")
            view.findViewById<TextView>(R.id.item_trend_info).text = Html.fromHtml(
                """<p>长按二维码</p>
<p>加入<span style="color:#06ddbd">Ufly</span>和我一起飞盘</p>""",
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
            )

            val qrCode = view.findViewById<ImageView>(R.id.item_trend_qr)
            Glide.with(qrCode).load(shareBitmap).into(qrCode)
        }
        return view
    }

    override fun createShareBitmap(): Bitmap {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * Cancelling the progress UI closes the screen instead of leaving it without data.
     */
    override fun onLoadingCancelled() {
        finish()
    }
}
