/*
 * Screen for creating a team or, when started with the "edit_mode" extra, editing the TeamBean
 * passed in "team_bean". onCreate wires the views to numbered click listeners and, in edit mode,
 * fills the form and the shared fields from that bean. The @JvmField fields (area, wallpaper,
 * avatar, found time, detail items) hold form state that checkInput and the submit methods read.
 * createTeam and editTeam both validate first, then in a lifecycle coroutine upload local images
 * to OSS, swap their paths for "AliOss:" keys, serialize the detail items to JSON and send the
 * request; the coroutine is kept in job so onLoadingCancelled can stop it.
 */
package top.renlevio.module.post_page

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.image.GlideImageEngine
import app.repo.coroutine.CreateTeamCoroutine
import app.repo.coroutine.EditTeamCoroutine
import app.repo.coroutine.UserRepo
import app.listeners.post.CityPickerListener
import app.listeners.post.CreateTeamDialogListener
import app.listeners.post.CreateTeamPictureResultCallback
import app.listeners.post.DialogDismissListener
import app.util.DateUtil
import app.util.JsonUtil
import app.util.LocationUtil
import app.util.MainHandler
import app.util.netReq
import app.util.netReq2
import app.util.OssUtil
import app.util.ToastAction
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.squareup.moshi.Types
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import okio.buffer
import okio.source
import top.renlevio.R
import top.renlevio.model.bean.Province
import top.renlevio.model.bean.TeamBean
import top.renlevio.module.post_page.post_activity.AfterPostActivity
import top.renlevio.module.post_page.post_activity.ContentType
import top.renlevio.widget.NiceImageView
import unnamed.CreateTeamClickListener
import java.util.ArrayList

/**
 * Needs either no extras (create mode, empty type list) or "edit_mode" set together with
 * "team_bean"; "type" optionally preselects team types.
 */
class CreateTeamActivity : BaseActivity() {

    /**
     * Read once from the launching intent; false when the extra is absent, which selects create
     * mode everywhere below.
     */
    private val editMode by lazy { intent.getBooleanExtra("edit_mode", false) }
    /**
     * The same list instance is kept for the life of the activity, so edit mode refills it in
     * place; it is joined with "、" on submit and must not be empty to pass checkInput.
     */
    private val typeList by lazy { intent.getStringArrayListExtra("type") ?: ArrayList() }
    /**
     * Null when the extra is missing; the edit-mode prefill is then skipped, while editTeam reads
     * its teamId to address the update.
     */
    private val teamBean by lazy { intent.getParcelableExtra<TeamBean>("team_bean") }

    /**
     * Parsed once, on first access, from the province.json asset; a parse error is logged and
     * yields an empty list rather than crashing the picker.
     */
    val provinces: List<Province> by lazy {
        val source = assets.open("province.json").source().buffer()
        val list: List<Province>? = try {
            JsonUtil.moshi.adapter<List<Province>>(Types.newParameterizedType(List::class.java, Province::class.java))
                    .fromJson(source)
        } catch (e: Exception) {
            Log.e("JsonUtil", "fromJsonList: ", e)
            null
        }
        source.close()
        list ?: emptyList()
    }

    @JvmField
    var areaText = "${LocationUtil.lastLocation?.province ?: ""}·${LocationUtil.lastLocation?.city ?: ""}"
    @JvmField
    var wallPaperUrl = ""
    @JvmField
    var avatarUrl = ""
    @JvmField
    var createTime = System.currentTimeMillis()
    @JvmField
    var contentTypes = arrayListOf(ContentType(type = 0, data = ""))
    /**
     * The running submit coroutine, or null when none is in progress.
     */
    private var job: Job? = null

    companion object {
        /**
         * A user id equal to this value (also the fallback when no user info is loaded) is treated
         * as not logged in and stops any submit.
         */
        const val DEFAULT_ID = 0

        @JvmStatic
        fun openPictureSelector(activity: CreateTeamActivity, isAvatar: Boolean) = activity.selectImage(isAvatar)

        @JvmStatic
        fun getProvinces(activity: CreateTeamActivity): List<Province> = activity.provinces
    }

    fun isEditMode(): Boolean = editMode

    /**
     * Avatars are cropped 1:1 to 540×540; wallpapers use 108:46, close to the 1920×818 output size
     * (about 2.35:1). Selection mode 1 picks a single image, and the result goes to
     * CreateTeamPictureResultCallback with the same isAvatar flag so it knows which field to
     * update.
     */
    fun selectImage(isAvatar: Boolean) {
        val width = if (isAvatar) 540 else 1920
        val height = if (isAvatar) 540 else 818
        val model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.INSTANCE)
                .isCamera(false)
        if (isAvatar) {
            model.withAspectRatio(1, 1)
        } else {
            model.withAspectRatio(108, 46)
        }
        model.selectionMode(1)
                .isOriginalImageControl(false)
                .compressFocusAlpha(false)
                .synOrAsy(false)
                .cropImageWideHigh(width, height)
                .isCompress(true)
                .showCropFrame(true)
                .isEnableCrop(true)
                .compressQuality(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isWeChatStyle(true)
                .forResult(CreateTeamPictureResultCallback(this, isAvatar))
    }

    /**
     * Back never leaves directly; it shows a non-cancelable dialog warning that edits will be
     * lost, and leaving depends on the positive button's listener.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
                .setMessage("请注意，退出创建队伍，您的编辑记录将不被保留")
                .setPositiveButton("确定", CreateTeamDialogListener(this))
                .setNegativeButton("取消", DialogDismissListener.INSTANCE)
                .apply {
                    setCancelable(false)
                }.show()
    }

    // Leaves the page without asking again, used once the exit is confirmed
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_team)
        // The integer passed to each CreateTeamClickListener selects which action it performs, so
        // these numbers must stay unique per view.
        findViewById<Toolbar>(R.id.create_team_toolbar).setNavigationOnClickListener(CreateTeamClickListener(0, this))
        findViewById<LinearLayout>(R.id.create_team_add_wall_paper).setOnClickListener(CreateTeamClickListener(1, this))
        findViewById<ImageView>(R.id.create_team_add_avatar).setOnClickListener(CreateTeamClickListener(2, this))
        findViewById<Button>(R.id.create_team_text).setOnClickListener(CreateTeamClickListener(3, this))
        findViewById<Button>(R.id.create_team_finish).setOnClickListener(CreateTeamClickListener(4, this))
        val createTimeText = findViewById<TextView>(R.id.create_team_create_time)
        createTimeText.text = DateUtil.formatDate(createTime)
        createTimeText.setOnClickListener(CreateTeamClickListener(5, this))
        val areaTextView = findViewById<TextView>(R.id.create_team_choose_text)
        areaTextView.text = areaText
        findViewById<LinearLayout>(R.id.create_team_choose_layout).setOnClickListener(CityPickerListener(this))
        findViewById<TextView>(R.id.create_team_create_member_name).text = UserRepo.getNickname()
        val avatarImage = findViewById<NiceImageView>(R.id.create_team_create_member_avatar)
        Glide.with(avatarImage).load(UserRepo.getToken()).placeholder(R.drawable.placeholder).circleCrop().into(avatarImage)
        //显示性别
        if ((UserRepo.userInfoLive.value?.sex ?: 0) == 0) {
            findViewById<ImageView>(R.id.create_team_create_member_gender).background = resources.getDrawable(R.drawable.ic_male)
        }
        //检查是否处于编辑模式
        if (editMode) {
            // Prefill runs only once, after the default listeners and texts are set, so it
            // overwrites the location, time and image defaults.
            teamBean?.let { teamBean ->
                findViewById<EditText>(R.id.create_team_name).setText(teamBean.name)
                findViewById<EditText>(R.id.create_team_intro).setText(teamBean.intro)
                findViewById<EditText>(R.id.create_team_award).setText(teamBean.teamAward)
                findViewById<EditText>(R.id.create_team_in_charge_name).setText(teamBean.captainName)
                findViewById<EditText>(R.id.create_team_in_charge_phone).setText(teamBean.captainPhone)
                //地址
                areaText = teamBean.locate
                areaTextView.text = areaText
                //创建时间
                createTime = teamBean.foundTime
                createTimeText.text = DateUtil.formatDate(createTime)
                //头像和墙纸
                avatarUrl = teamBean.headImage
                wallPaperUrl = teamBean.picImage
                Glide_load(avatarUrl, findViewById(R.id.create_team_add_avatar))
                Glide_load(wallPaperUrl, findViewById(R.id.create_team_add_picture_bg))
                //类型和内容
                typeList.also {
                    // Cleared first so types from the intent's "type" extra are replaced, not
                    // merged, by the stored ones.
                    it.clear()
                    it.addAll(teamBean.teamType.split("、"))
                }
                // Cleared before parsing, so if the stored JSON is invalid the list stays empty
                // and checkInput fails until details are entered again.
                contentTypes.clear()
                val contents: List<ContentType>? = try {
                    ArrayList<ContentType>().apply {
                        addAll(JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                                .fromJson(teamBean.text) ?: ArrayList())
                    }
                } catch (e: Exception) {
                    Log.e("JsonUtil", "fromJsonList: ", e)
                    null
                }
                contentTypes.addAll(contents ?: emptyList())
            }
        }
    }

    private fun Glide_load(avatarUrl: String, imageView: ImageView) {
        Glide.with(this).load(avatarUrl).into(imageView)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing only that field's toast;
     * true means every required field is filled.
     */
    fun checkInput(): Boolean {
        if (typeList.isEmpty()) {
            showToast("未选择类型")
            return false
        }
        if (wallPaperUrl.isEmpty()) {
            showToast("未选择封面")
            return false
        }
        if (avatarUrl.isEmpty()) {
            showToast("未选择头像")
            return false
        }
        val teamName: String = findViewById<EditText>(R.id.create_team_name).text.toString()
        if (teamName.isEmpty()) {
            showToast("未填写队伍名称")
            return false
        }
        val teamIntro: String = findViewById<EditText>(R.id.create_team_intro).text.toString()
        if (teamIntro.isEmpty()) {
            showToast("未填写队伍简介")
            return false
        }
        // The check reads the detail items, so it fails when every item is empty.
        if (contentTypes.all { it.data.isEmpty() }) {
            showToast("未填写队伍详情")
            return false
        }
        val teamInChargeName: String = findViewById<EditText>(R.id.create_team_in_charge_name).text.toString()
        if (teamInChargeName.isEmpty()) {
            showToast("未填写负责人姓名")
            return false
        }
        val teamInChargePhone: String = findViewById<EditText>(R.id.create_team_in_charge_phone).text.toString()
        if (teamInChargePhone.isEmpty()) {
            showToast("未填写负责人联系方式")
            return false
        }
        return true
    }

    // Runs the toast right away on the main thread, otherwise posts it there
    private fun showToast(text: String) {
        val action = ToastAction(text)
        // Compares threads so the toast runs immediately on the UI thread and is posted to the
        // main handler from any other.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            action()
        } else {
            MainHandler.handler.post { action() }
        }
    }

    /**
     * Cancels the submit coroutine so its later steps, including the network request, do not run.
     */
    override fun onLoadingCancelled() {
        job?.cancel()
        job = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, keeping the previous detail items.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Request code 1 replaces the detail items wholesale; a missing "intro_data"
                    // leaves an empty list, which checkInput then rejects.
                    contentTypes = data?.getParcelableArrayListExtra<ContentType>("intro_data") ?: ArrayList()
                    // "post_now" submits straight from the result, choosing the update or create
                    // path by editMode.
                    if (data?.getBooleanExtra("post_now", false) == true) {
                        //edit mode
                        if (editMode) editTeam()
                        else createTeam()
                    }
                }
            }
        }
    }

    fun createTeam() {
        if (!checkInput()) return
        showProgress()
        // The coroutine is tied to the activity's lifecycle scope and runs while it is at least
        // created.
        job = lifecycleScope.launchWhenCreated {
            val userId = UserRepo.userInfoLive.value?.userId ?: 0L
            if (userId == DEFAULT_ID.toLong()) {
                dismissProgress()
                showToast("login info error")
                return@launchWhenCreated
            }
            //上传头像
            val currentTime = System.currentTimeMillis()
            // Both keys share the user id and one timestamp, e.g. user 42 at time 1000 gives
            // "team_avater_42_1000" and "team_wallpaper_42_1000".
            val avatarKey = "team_avater_${userId}_${currentTime}"
            val wallPagerKey = "team_wallpaper_${userId}_${currentTime}"
            // The two uploads run concurrently; the non-short-circuit or below awaits both before
            // either failure ends the submit.
            val avaterRet = async { OssUtil.uploadImage(avatarKey, avatarUrl) }
            val wallPaperRet = async { OssUtil.uploadImage(wallPagerKey, wallPaperUrl) }

            if (!avaterRet.await() or !wallPaperRet.await()) {
                dismissProgress()
                showToast("upload image error")
                return@launchWhenCreated
            }

            //上传文字的图像信息
            val imageTags = contentTypes.filter {
                it.type == 1 && !it.data.startsWith("AliOss:")
            }.map {
                it.data
            }.toMutableList()
            val imageKeys = imageTags.mapIndexed { index, s ->
                "news_${userId}_${currentTime}_$index"
            }.toMutableList()
            val ret3 = OssUtil.uploadImages(imageKeys = imageKeys, imagePaths = imageTags)
            if (!ret3) {
                dismissProgress()
                showToast("intro image 上传失败")
                return@launchWhenCreated
            }
            // The same filter over the unchanged list yields the same items in the same order, so
            // index i matches imageKeys[i]; the items are rewritten in place, so a later retry
            // does not upload them again.
            contentTypes.filter {
                it.type == 1 && !it.data.startsWith("AliOss:")
            }.forEachIndexed { index, contentType ->
                contentType.data = "AliOss:${imageKeys[index]}"
            }

            // Stored images are referenced as "AliOss:" plus key; the detail JSON here includes
            // every item, empty ones too.
            val createTeam = TeamBean(
                headImage = "AliOss:$avatarKey",
                picImage = "AliOss:$wallPagerKey",
                name = findViewById<EditText>(R.id.create_team_name).text.toString(),
                locate = areaText,
                intro = if (TextUtils.isEmpty(findViewById<EditText>(R.id.create_team_intro).text)) "我们是由一群热爱飞盘、热爱生活的朋友组成的队伍，希望每个人在队伍中都能感受到飞盘的温暖与乐趣！！！\\nlove your guys more than frisbee ~ ~ ~" else findViewById<EditText>(R.id.create_team_intro).text.toString(),
                foundTime = createTime,
                captainName = findViewById<EditText>(R.id.create_team_in_charge_name).text.toString(),
                captainPhone = findViewById<EditText>(R.id.create_team_in_charge_phone).text.toString(),
                teamAward = findViewById<EditText>(R.id.create_team_award).text.toString(),
                teamType = typeList.joinToString("、"),
                text = JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                        .toJson(contentTypes),
                createUserId = userId,
            )
            // A non-null data field is the created team; it opens the after-post screen with a
            // "teamId:<id>" tag and closes this one. Null data shows a failure toast and keeps the
            // form.
            val rsp = netReq2(CreateTeamCoroutine(createTeam))
            rsp.data?.also {
                dismissProgress()
                AfterPostActivity.start(this@CreateTeamActivity, "队伍", it, "teamId:${it.teamId}")
                finish()
            } ?: kotlin.run {
                dismissProgress()
                showToast("队伍创建失败")
            }
        }
    }

    /**
     * Same flow as createTeam, but images already stored are kept and uploads run one after
     * another.
     */
    fun editTeam() {
        if (!checkInput()) return
        showProgress()
        job = lifecycleScope.launchWhenCreated {
            val userId = UserRepo.userInfoLive.value?.userId ?: 0L
            if (userId == DEFAULT_ID.toLong()) {
                dismissProgress()
                showToast("login info error")
                return@launchWhenCreated
            }
            //上传头像
            val currentTime = System.currentTimeMillis()
            // An avatar that already carries the "AliOss:" prefix is reused as is; otherwise it is
            // uploaded and a failure ends the submit before the wallpaper is tried.
            val avatarKey = if (avatarUrl.startsWith("AliOss:")) avatarUrl else "team_avatar_${userId}_${currentTime}".let {
                if (!OssUtil.uploadImage(it, avatarUrl)) {
                    dismissProgress()
                    showToast("头像上传失败")
                    return@launchWhenCreated
                }
                "AliOss:$it"
            }
            //上传visualPic
            val wallPagerKey = if (wallPaperUrl.startsWith("AliOss:")) wallPaperUrl else "team_wallpaper_${userId}_${currentTime}".let {
                if (!OssUtil.uploadImage(it, wallPaperUrl)) {
                    dismissProgress()
                    showToast("封面上传失败")
                    return@launchWhenCreated
                }
                "AliOss:$it"
            }
            //上传文字的图像信息
            val imageTags = contentTypes.filter {
                it.type == 1 && !it.data.startsWith("AliOss:")
            }.map {
                it.data
            }.toMutableList()

            // Upload is skipped when no new images were added, so unchanged details need no OSS
            // call.
            if (imageTags.isNotEmpty()) {
                val imageKeys = imageTags.mapIndexed { index, s ->
                    "news_${userId}_${currentTime}_$index"
                }.toMutableList()
                if (!OssUtil.uploadImages(imageKeys = imageKeys, imagePaths = imageTags)) {
                    dismissProgress()
                    showToast("intro image 上传失败")
                    return@launchWhenCreated
                }
                contentTypes.filter {
                    it.type == 1 && !it.data.startsWith("AliOss:")
                }.forEachIndexed { index, contentType ->
                    contentType.data = "AliOss:${imageKeys[index]}"
                }
            }

            // The existing teamId addresses the update; empty detail items are dropped from the
            // JSON before sending.
            val createTeam = TeamBean(
                teamId = teamBean!!.teamId,
                headImage = avatarKey,
                picImage = wallPagerKey,
                name = findViewById<EditText>(R.id.create_team_name).text.toString(),
                locate = areaText,
                intro = findViewById<EditText>(R.id.create_team_intro).text.toString(),
                foundTime = createTime,
                captainName = findViewById<EditText>(R.id.create_team_in_charge_name).text.toString(),
                captainPhone = findViewById<EditText>(R.id.create_team_in_charge_phone).text.toString(),
                teamAward = findViewById<EditText>(R.id.create_team_award).text.toString(),
                teamType = typeList.joinToString("、"),
                text = JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                        .toJson(contentTypes.filter { it.data.isNotEmpty() }),
                createUserId = userId,
            )
            // Success requires data to be exactly true; RESULT_OK then tells the caller the team
            // changed.
            val rsp = netReq(EditTeamCoroutine(createTeam))
            if (rsp.data == true) {
                showToast("修改成功")
                dismissProgress()
                setResult(RESULT_OK)
                finish()
            } else {
                dismissProgress()
                showToast("修改失败")
            }
        }
    }

}
