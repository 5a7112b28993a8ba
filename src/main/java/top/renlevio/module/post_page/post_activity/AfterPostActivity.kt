/*
 * Shows the confirmation screen after an activity, team or news item is posted, built from the
 * type label, item and text passed in by start. onCreate sets the title, and only when an item is
 * present it shows the share button, renders the item through a MultiTypeAdapter, and picks an
 * image URL by the item's concrete type. That URL is passed to QrLoadCoroutine. createShareBitmap,
 * inherited from ShareActivity, snapshots the share area into an image and restores the on-screen
 * state afterwards.
 */
package top.renlevio.module.post_page.post_activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.ItemTypeBean
import app.post.content.MainLinkSpan
import app.post.content.MineTabSpan
import app.post.content.MultiTypeAdapter
import app.post.content.QrLoadCoroutine

import androidx.lifecycle.lifecycleScope

import top.renlevio.R
import top.renlevio.base.ShareActivity
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.bean.TeamBean

import unnamed.AfterPostClickListener

class AfterPostActivity : ShareActivity() {
    /**
     * Shows the share block and hides the jump link only while drawing, so the snapshot contains
     * the share content without the link. Both visibilities are reset before returning. The
     * content view must already be laid out with a nonzero size, since Bitmap.createBitmap rejects
     * a zero width or height.
     */
    override fun createShareBitmap(): Bitmap {
        val share = findViewById<LinearLayout>(R.id.share_content)
        share.visibility = View.VISIBLE
        val jump = findViewById<TextView>(R.id.after_post_jump)
        jump.visibility = View.INVISIBLE
        val contentView = findViewById<LinearLayout>(R.id.activity_after_post_share_content)
        val bitmap =
            Bitmap.createBitmap(
                contentView.width,
                contentView.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        contentView.draw(canvas)
        share.visibility = View.INVISIBLE
        jump.visibility = View.VISIBLE
        return bitmap
    }

    /**
     * Each value is read from the launching intent on first access, using the same keys that start
     * writes. A missing type falls back to the default label, and a missing content falls back to
     * an empty string.
     */
    private val typeName: String by lazy { intent.getStringExtra("type") ?: "活动" }
    val postedData: ItemTypeBean? by lazy { intent.getParcelableExtra<ItemTypeBean>("data") }
    val content: String by lazy { intent.getStringExtra("content") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_post)
        val toolbar = findViewById<Toolbar>(R.id.activity_after_post_toolbar)
        // The same listener class serves the toolbar and the share button and is told apart by the
        // index: DEFAULT_INDEX here, 1 on the button.
        toolbar.setNavigationOnClickListener(AfterPostClickListener(DEFAULT_INDEX, this))
        val titleView = findViewById<TextView>(R.id.activity_after_post_title)
        titleView.text = "创建$typeName"
        val textView = findViewById<TextView>(R.id.activity_after_post_text)
        textView.text = "$typeName" + "创建成功"
        val data = postedData
        // With no item there is nothing to share, so the share area is removed from layout and no
        // list, link or image load is set up.
        if (data == null) {
            val share = findViewById<LinearLayout>(R.id.share_content)
            share.visibility = View.GONE
        } else {
            findViewById<Button>(R.id.activity_after_post_share_button).apply {
                visibility = View.VISIBLE
                setOnClickListener(
                    AfterPostClickListener(
                        1,
                        this@AfterPostActivity
                    )
                )
            }
            val recycler = findViewById<RecyclerView>(R.id.activity_after_post_recycler)
            recycler.layoutManager = LinearLayoutManager(this)
            val adapter: MultiTypeAdapter = MultiTypeAdapter()
            adapter.addData(data)
            recycler.adapter = adapter
            //再重置下infoView
            val infoView = findViewById<TextView>(R.id.item_trend_info)
            infoView.text = Html.fromHtml(
                "<p>长按二维码</p>\n<p>加入<span style=\"color:#06ddbd\">Ufly</span>和我一起飞盘</p>",
                Html.FROM_HTML_MODE_COMPACT
            )
            // Chooses the image URL by the item's runtime type. A null activity picture or team
            // head image becomes an empty string, and any other type also gets an empty string.
            val url: String = when (data) {
                is ActivityBean -> {
                    findViewById<TextView>(R.id.after_post_jump).apply {
                        // LinkMovementMethod is needed for the clickable span to receive taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        val text = "你可以在“我的-我的活动”中查看或修改 前往"
                        val spannable = SpannableString(text)
                        // Indices 20 to 22 cover the last two characters of the 22-character text,
                        // the trailing link word after the space.
                        spannable.setSpan(
                            MineTabSpan(this, text, this@AfterPostActivity),
                            20,
                            22,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        this.text = spannable
                    }
                    data.activityPic ?: ""
                }
                is TeamBean -> {
                    findViewById<TextView>(R.id.after_post_jump).apply {
                        movementMethod = LinkMovementMethod.getInstance()
                        val text = "你可以在“我的-我的队伍”中找到队伍 前往"
                        val spannable = SpannableString(text)
                        // This text is one character shorter (21), so the span is 19 to 21 and
                        // again covers only the last two characters.
                        spannable.setSpan(
                            MainLinkSpan(text, this@AfterPostActivity),
                            19,
                            21,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        this.text = spannable
                    }
                    data.headImage ?: ""
                }
                is NewsBean -> {
                    data.newsPic
                }
                else -> {
                    ""
                }
            }
            // The block is started through launchWhenCreated, so it runs only while the lifecycle
            // is at least CREATED and is cancelled with the activity.
            lifecycleScope.launchWhenCreated(QrLoadCoroutine(this, url))
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Callers must launch through here so the extra keys match the lazy readers above. The
         * data is stored as a Parcelable and read back with getParcelableExtra.
         */
        fun start(context: Context, type: String, data: ItemTypeBean, content: String) {
            val intent = Intent(context, AfterPostActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("data", data)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }
}
