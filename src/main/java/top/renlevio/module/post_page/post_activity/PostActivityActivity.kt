/*
 * Drives the screen that creates a new activity or edits an existing one. It collects the form
 * fields, four timestamps, a fee list, activity types, a cover image and intro content, and checks
 * them. It then uploads local images to OSS and sends a create or edit request through
 * ActivityRepo. onCreate wires the listeners and, in edit mode, fills every field from the
 * ActivityBean passed in the intent. The times live in timeList and are shown through
 * updateTimeText, and the fee list is one data list shared by dialogAdapter and feeAdapter. The
 * intro editor returns through onActivityResult and can trigger submission at once; each
 * submission runs as a lifecycle coroutine kept in job so a cancelled loading dialog can stop it.
 */
package top.renlevio.module.post_page.post_activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.repo.coroutine.ActivityRepo
import app.repo.coroutine.UserRepo
import app.post.content.AddDialogItemClickListener
import app.post.content.DateSelectListener
import app.post.content.DialogContentAdapter
import app.post.content.DismissDialogListener
import app.post.content.IdCardConfirmListener
import app.post.content.OptionsLayoutListener
import app.post.content.PostActivityDialogOkListener
import app.post.content.PriceInputWatcher
import app.post.content.ProvincePickerListener
import app.util.JsonUtil
import app.util.LocationUtil
import app.util.MainHandler
import app.util.OssUtil
import app.util.ToastAction
import app.util.ensureUserName
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.moshi.Types
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import okio.buffer
import okio.source
import top.renlevio.R
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.Province
import top.renlevio.widget.NiceImageView
import unnamed.PostActivityClickListener
import unnamed.PostTypeClickListener

class PostActivityActivity : BaseActivity() {

    /**
     * These helpers are exposed as JVM statics so listener classes can reach the province list and
     * open the time picker for a given slot.
     */
    companion object {
        /**
         * onActivityResult compares against the literal 1, not this constant, so changing this
         * value alone would stop intro results from being applied.
         */
        const val requestCode = 1

        @JvmStatic
        fun getProvinces(activity: PostActivityActivity): List<Province> = activity.provinces

        @JvmStatic
        fun setPostType(activity: PostActivityActivity, index: Int) = activity.showTimePicker(index)
    }

    /**
     * The list is parsed from assets/province.json on first access. A parse failure is logged and
     * yields an empty list, and the buffered source is closed in finally either way.
     */
    val provinces: List<Province> by lazy {
        val source = assets.open("province.json").source().buffer()
        val list = try {
            JsonUtil.moshi.adapter<List<Province>>(Types.newParameterizedType(List::class.java, Province::class.java))
                .fromJson(source)
        } catch (e: Exception) {
            Log.e("JsonUtil", "fromJsonList: ", e)
            null
        } finally {
            source.close()
        }
        list ?: emptyList()
    }

    @JvmField
    var areaName = "${LocationUtil.lastLocation?.province ?: ""}·${LocationUtil.lastLocation?.city ?: ""}"

    @JvmField
    var coverUrl = ""

    /**
     * Kept as a Lazy object rather than a delegate, so the intent extra is read through
     * isEditMode() on first use.
     */
    private val editMode = lazy { intent.getBooleanExtra("edit_mode", false) }
    /**
     * In edit mode this is replaced by splitting activityType on 、. checkInput requires it to be
     * non-empty, and submission joins it back with reduce, which needs at least one element.
     */
    val typeList: ArrayList<String> by lazy { intent.getStringArrayListExtra("type") ?: arrayListOf() }
    private val activityBean = lazy { intent.getParcelableExtra("activity_bean") as ActivityBean? }

    fun isEditMode(): Boolean = editMode.value
    fun activityBeanOrNull(): ActivityBean? = activityBean.value

    @JvmField
    val timeList = LongArray(4) { System.currentTimeMillis() }
    @JvmField
    var contents = arrayListOf(ContentType(0, ""))

    @JvmField
    val dialogAdapter = DialogContentAdapter(true, false).apply {
        data.add(PostActivityDialogContentDataBean("免费", 0))
        notifyItemInserted(data.size - 1)
    }
    // shares the fee list of dialogAdapter; a click opens the fee editing dialog
    @JvmField
    val feeAdapter = DialogContentAdapter(false, false).apply {
        setNewInstance(dialogAdapter.data)
        // Each click builds a fresh bottom sheet prefilled with idCard and bankCard. dialogAdapter
        // is attached to the sheet's list, so additions appear both there and in the horizontal
        // strip backed by the same data.
        setOnItemClickListener { _, _, _ ->
            BottomSheetDialog(this@PostActivityActivity).run {
                val view = layoutInflater.inflate(R.layout.dialog_post_fee, null, false)
                val idcard = view.findViewById<EditText>(R.id.dialog_post_fee_type)
                idcard.setText(idCard)
                val bankCard = view.findViewById<EditText>(R.id.dialog_post_fee_price)
                bankCard.setText(this@PostActivityActivity.bankCard)
                view.findViewById<RecyclerView>(R.id.dialog_post_fee_list).apply {
                    this.layoutManager = LinearLayoutManager(this@PostActivityActivity)
                    this.adapter = dialogAdapter
                }
                val type = view.findViewById<EditText>(R.id.dialog_post_fee_add_type)
                val price = view.findViewById<EditText>(R.id.dialog_post_fee_add_price).apply {
                    this.addTextChangedListener(PriceInputWatcher(this, this@PostActivityActivity))
                }
                view.findViewById<View>(R.id.dialog_post_fee_add_button).setOnClickListener(AddDialogItemClickListener(type, price, this@PostActivityActivity))
                // IdCardConfirmListener receives the sheet and both fields, so confirming can
                // dismiss it and store the values on this activity.
                view.findViewById<View>(R.id.dialog_post_fee_ok).setOnClickListener(IdCardConfirmListener(this, idcard, bankCard, this@PostActivityActivity))
                // Touches outside the sheet do not dismiss it.
                this.setCanceledOnTouchOutside(false)
                this.setContentView(view)
                this.show()
            }
        }
    }
    @JvmField
    var idCard = ""
    @JvmField
    var bankCard = ""

    /**
     * Refers to the submit coroutine currently running, if any; onLoadingCancelled cancels it.
     */
    var job: Job? = null

    fun showTimePicker(index: Int) {
        val pickerRef = Ref.ObjectRef<BasePickerView>()
        pickerRef.element = null
        val selectListener = DateSelectListener(this, index)
        val options = PickerOptions(2)
        options.context = this
        options.timeSelectListener = selectListener
        // Six flags with only the last one false. In this picker library the columns run year to
        // second, so seconds are hidden, matching the "yyyy-MM-dd HH:mm" labels.
        options.type = BooleanArray(6) { it != 5 }
        val calendar = Calendar.getInstance()
        // The picker opens on the slot's current value, so reopening it shows the last chosen
        // time.
        calendar.timeInMillis = timeList[index]
        options.date = calendar
        options.cancelable = true
        options.isDialog = true
        options.textColorCenter = getColor(R.color.colorAccent)
        val layoutListener = OptionsLayoutListener(pickerRef)
        options.layoutRes = R.layout.dialog_date_picker
        options.customListener = layoutListener
        val picker: BasePickerView = TimePickerView(options)
        pickerRef.element = picker
        picker.show()
    }

    /**
     * Back asks for confirmation instead of leaving. callSuperBackPressed gives listeners the
     * default back behaviour when the user confirms.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage("请注意，退出创建活动，您的编辑记录将不被保留")
            .setPositiveButton("确定", PostActivityDialogOkListener(this))
            .setNegativeButton("取消", DismissDialogListener.INSTANCE)
            .create()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)
        if (!ensureUserName(this)) finish()

        // Each button gets a distinct code from 0 to 4 plus this activity, and the shared listener
        // class tells the buttons apart by that code.
        findViewById<Toolbar>(R.id.activity_post_toolbar).setNavigationOnClickListener(PostActivityClickListener(0, this))
        findViewById<LinearLayout>(R.id.activity_post_add_wall_paper).setOnClickListener(PostActivityClickListener(1, this))
        findViewById<TextView>(R.id.activity_post_finish).setOnClickListener(PostActivityClickListener(2, this))
        findViewById<AppCompatButton>(R.id.activity_post_button_edit).setOnClickListener(PostActivityClickListener(3, this))
        findViewById<AppCompatButton>(R.id.activity_post_button_next).setOnClickListener(PostActivityClickListener(4, this))
        findViewById<RecyclerView>(R.id.activity_post_fee).apply {
            // The fee list is shown as a horizontal strip, and tapping any item opens the fee
            // dialog built in feeAdapter.
            this.layoutManager = LinearLayoutManager(this@PostActivityActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = feeAdapter
        }

        findViewById<TextView>(R.id.activity_post_choose_text).apply {
            this.text = areaName
        }
        findViewById<LinearLayout>(R.id.activity_post_choose_layout).setOnClickListener(ProvincePickerListener(this))
        if (isEditMode()) {
            (findViewById<AppCompatButton>(R.id.activity_post_button_next) as Button).text = "修改活动"
        }

        // All four labels start at the current time, with two leading spaces and the same pattern
        // as updateTimeText. This matches the timeList defaults, which were also taken when the
        // activity was constructed.
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val defaultTime = "  ${formatter.format(calendar.time)}"
        findViewById<TextView>(R.id.activity_post_activity_start).text = defaultTime
        findViewById<TextView>(R.id.activity_post_activity_end).text = defaultTime
        findViewById<TextView>(R.id.activity_post_sign_up_start).text = defaultTime
        findViewById<TextView>(R.id.activity_post_sign_up_end).text = defaultTime

        // The click codes match timeList slots: sign-up start 0, sign-up end 1, activity start 2,
        // activity end 3.
        findViewById<TextView>(R.id.activity_post_sign_up_start).setOnClickListener(PostTypeClickListener(0, this))
        findViewById<TextView>(R.id.activity_post_sign_up_end).setOnClickListener(PostTypeClickListener(1, this))
        findViewById<TextView>(R.id.activity_post_activity_start).setOnClickListener(PostTypeClickListener(2, this))
        findViewById<TextView>(R.id.activity_post_activity_end).setOnClickListener(PostTypeClickListener(3, this))

        findViewById<TextView>(R.id.activity_post_create_member_name).text = UserRepo.getNickname()
        Glide.with(findViewById<NiceImageView>(R.id.activity_post_create_member_avatar))
            .load(UserRepo.getToken())
            .placeholder(R.drawable.default_avatar)
            .circleCrop()
            .into(findViewById<NiceImageView>(R.id.activity_post_create_member_avatar))
        // A missing user info or sex value counts as 0, so it also gets the male icon; other
        // values leave the layout's default.
        if ((UserRepo.userInfoLive.value?.sex ?: 0) == 0)
            findViewById<ImageView>(R.id.activity_post_create_member_gender).background = resources.getDrawable(R.drawable.ic_male)

        // The rest fills the form from the stored bean. It runs only in edit mode and only when
        // the intent carried a bean.
        if (!isEditMode()) return

        // edit mode here
        if (activityBeanOrNull() == null) return

        //edit text
        findViewById<EditText>(R.id.activity_post_name).setText(activityBeanOrNull()!!.name)
        // The stored locate replaces the location-based label, so resubmitting keeps it unless the
        // user picks another province.
        areaName = activityBeanOrNull()!!.locate

        findViewById<TextView>(R.id.activity_post_choose_text).apply {
            this.text = areaName
        }

        findViewById<EditText>(R.id.activity_post_intro).setText(activityBeanOrNull()!!.intro)
        findViewById<EditText>(R.id.activity_post_num).setText(activityBeanOrNull()!!.applyLimit.toString())
        findViewById<EditText>(R.id.activity_post_locate).setText(activityBeanOrNull()!!.place)
        findViewById<EditText>(R.id.activity_post_group_type).setText(activityBeanOrNull()!!.groupStr)

        // activity cover here
        coverUrl = activityBeanOrNull()!!.activityPic
        Glide.with(this).load(coverUrl).into(findViewById<ImageView>(R.id.activity_post_add_picture_bg))

        // time here
        (activityBeanOrNull()!!.applyTime.split(" ").map { it.toLongOrNull() ?: 0 }).apply {
            if (this.size == 2) {
                timeList[0] = this[0]
                timeList[1] = this[1]
            }
        }
        // Hold times that do not parse become 0, which displays as the epoch.
        timeList[2] = activityBeanOrNull()!!.holdTimeStart.toLongOrNull() ?: 0
        timeList[3] = activityBeanOrNull()!!.holdTimeEnd.toLongOrNull() ?: 0
        // Refreshes all four labels, since the timeList writes above do not update the views.
        for (i in 0..3) {
            updateTimeText(i)
        }

        findViewById<EditText>(R.id.activity_post_award).setText(activityBeanOrNull()!!.awardStr)
        findViewById<EditText>(R.id.activity_post_holder).setText(activityBeanOrNull()!!.hostStr)
        findViewById<EditText>(R.id.activity_post_in_charge_name).setText(activityBeanOrNull()!!.chargeName)
        findViewById<EditText>(R.id.activity_post_in_charge_phone).setText(activityBeanOrNull()!!.chargePhone)

        // An empty activityType still splits into one empty string, so typeList ends up non-empty.
        typeList.run {
            clear()
            addAll(activityBeanOrNull()!!.activityType.split("、"))
        }

        // Intro content is stored as JSON in text. A parse failure is logged and a null result is
        // treated as empty, so contents can end up empty.
        contents.run {
            clear()
            val text = activityBeanOrNull()!!.text
            val list = try {
                ArrayList<ContentType>().apply {
                    addAll(
                        JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                            .fromJson(text) ?: ArrayList()
                    )
                }
            } catch (e: Exception) {
                Log.e("JsonUtil", "fromJsonList: ", e)
                null
            }
            addAll(list ?: emptyList())
        }

        // fee names and prices are stored as ';'-terminated lists
        activityBeanOrNull()!!.applyTypeStr.trimEnd(';').split(";").run {
            val index = this
            // Prices pair with names by position. For example "免费;成人;" and "0;50;" give
            // [("免费", 0), ("成人", 50)]. A missing price or one that does not parse becomes 0, and
            // an empty feeType still yields one entry with an empty name.
            activityBeanOrNull()!!.costStr.trimEnd(';').split(";").map { it.toIntOrNull() ?: 0 }.run {
                val fee = this

                dialogAdapter.data.run {
                    clear()
                    addAll(index.mapIndexed { i, s ->
                        PostActivityDialogContentDataBean(s, fee.getOrNull(i) ?: 0)
                    })
                }
            }
        }

        // Null card values become empty strings, so the request fields never receive null from
        // here.
        idCard = activityBeanOrNull()!!.idcard ?: ""
        bankCard = activityBeanOrNull()!!.bankCard ?: ""
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun checkInput(): Boolean {
        when {
            typeList.isEmpty() -> showToast("未选择类型")
            coverUrl.isEmpty() -> showToast("未选择封面")
            findViewById<EditText>(R.id.activity_post_name).text.isEmpty() -> showToast("未填写活动名称")
            findViewById<EditText>(R.id.activity_post_intro).text.isEmpty() -> showToast("未填写活动简介")
            findViewById<EditText>(R.id.activity_post_locate).text.isEmpty() -> showToast("未填写活动地点")
            // Fails only when the fee list is empty, for example after every entry was removed in
            // the dialog.
            dialogAdapter.data.size < 0x01 -> showToast("至少填写一种报名费用")
            findViewById<EditText>(R.id.activity_post_num).text.isEmpty() -> showToast("未填写人数限制")
            findViewById<EditText>(R.id.activity_post_num).text.toString().toIntOrNull() == null -> showToast("人数限制无效")
            findViewById<EditText>(R.id.activity_post_in_charge_name).text.isEmpty() -> showToast("未填写负责人姓名")
            findViewById<EditText>(R.id.activity_post_in_charge_phone).text.isEmpty() -> showToast("未填写负责人联系方式")
            else -> return true
        }
        return false
    }

    /**
     * ToastAction wraps the message as a function, so the same value can run in place or be posted
     * to MainHandler.handler.
     */
    private fun showToast(msg: String) {
        val runnable: () -> Unit = ToastAction(msg)
        // the toast is shown on the main thread
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            runnable()
        } else {
            MainHandler.handler.post(runnable)
        }
    }

    fun editActivity() {
        // Validation and the progress dialog come before the coroutine, so invalid input never
        // starts an upload.
        if (!checkInput()) return

        showProgress()

        // The body waits while the lifecycle is below CREATED. The label e lets each failure
        // branch end the whole coroutine with return@e after dismissing progress.
        job = lifecycleScope.launchWhenCreated e@{
            val userId = UserRepo.getUserId()
            val timestamp = System.currentTimeMillis()

            // 1. upload cover, unless it is already stored on OSS
            val coverKey = if (coverUrl.startsWith("AliOss:")) coverUrl
            else "activity_${userId}_$timestamp".let {
                if (!OssUtil.uploadImage(it, coverUrl)) {
                    dismissProgress()
                    showToast("封面上传失败")
                    return@e
                }
                "AliOss:$it"
            }

            // 2. upload intro images that are not stored on OSS yet
            val imagePaths = contents.filter { it.type == 1 && !it.data.startsWith("AliOss:") }.map { t -> t.data }
            if (imagePaths.isNotEmpty()) {
                // Keys follow the pending paths by position: two paths give activity_7_T_0 and
                // activity_7_T_1, sharing the cover's timestamp but with distinct suffixes.
                val imageKeys = imagePaths.mapIndexed { i, _ -> "activity_${userId}_${timestamp}_$i" }

                if (!OssUtil.uploadImages(imageKeys, imagePaths)) {
                    dismissProgress()
                    showToast("intro image 上传失败")
                    return@e
                }
                // The same filter runs again so the i-th pending entry matches the i-th key.
                // Entries are changed in place, so the JSON built below holds keys instead of
                // local paths.
                contents.filter { it.type == 1 && !it.data.startsWith("AliOss:") }.forEachIndexed { i, data ->
                    data.apply { this.data = "AliOss:${imageKeys[i]}" }
                }
            }

            // 3. edit activity request
            val obj = ActivityBean(
                activityId = activityBeanOrNull()!!.activityId,
                name = findViewById<EditText>(R.id.activity_post_name).text.toString(),
                locate = areaName,
                intro = findViewById<EditText>(R.id.activity_post_intro).text.toString(),
                place = findViewById<EditText>(R.id.activity_post_locate).text.toString(),
                applyTime = "" + timeList[0] + " " + timeList[1],
                holdTimeStart = "" + timeList[2],
                holdTimeEnd = "" + timeList[3],
                holdDate = "" + timeList[2] + " " + timeList[3],
                groupStr = findViewById<EditText>(R.id.activity_post_group_type).text.toString(),
                applyLimit = findViewById<EditText>(R.id.activity_post_num).text.toString().toInt(),
                awardStr = findViewById<EditText>(R.id.activity_post_award).text.toString(),
                applyTypeStr = dialogAdapter.data.fold("") { acc, bean -> "$acc${bean.name};" },
                hostStr = findViewById<EditText>(R.id.activity_post_holder).text.toString(),
                chargeName = findViewById<EditText>(R.id.activity_post_in_charge_name).text.toString(),
                chargePhone = findViewById<EditText>(R.id.activity_post_in_charge_phone).text.toString(),
                text = JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                    .toJson(contents),
                activityType = typeList.reduce { l, r -> "$l、$r" },
                createUserId = userId,
                createTime = System.currentTimeMillis(),
                idcard = idCard,
                bankCard = bankCard,
                activityPic = coverKey,
                activityPicThumb = coverKey,
                costStr = dialogAdapter.data.fold("") { acc, bean -> "$acc${bean.price};" }
            ).run {
                // The bean keeps the original activityId. Fee names and prices are folded with a
                // trailing ';', so [(免费, 0), (成人, 50)] gives "免费;成人;" and "0;50;", the format
                // onCreate parses back.
                ActivityRepo.editActivity(this)
            }

            // 4. response check
            if (obj.successful && obj.data == true) {
                showToast("修改成功")
                dismissProgress()
                // RESULT_OK tells the calling screen the activity was changed.
                setResult(RESULT_OK)
                finish()
            } else {
                dismissProgress()
                showToast("修改失败")
            }
        }
    }

    fun postActivity() {
        // Creating follows the same steps as editing but always uploads the cover, sends no
        // activityId, and drops intro entries with empty data from the JSON.
        if (!checkInput()) return
        showProgress()
        job = lifecycleScope.launchWhenCreated e@{
            val userId = UserRepo.getUserId()
            val timestamp = System.currentTimeMillis()

            // 1. upload cover
            val coverKey = "activity_${userId}_$timestamp".also {
                // also returns the bare key, and the "AliOss:" prefix is added only when the bean
                // is built.
                if (!OssUtil.uploadImage(it, coverUrl)) {
                    dismissProgress()
                    showToast("封面上传失败")
                    return@e
                }
            }

            // 2. upload intro image
            val imagePaths = contents.filter { it.type == 1 && !it.data.startsWith("AliOss:") }.map { t -> t.data }
            // Type-1 entries already carrying "AliOss:" are skipped. The keys are built the same
            // way as in editActivity.
            val imageKeys = imagePaths.mapIndexed { i, _ -> "activity_${userId}_${timestamp}_$i" }

            if (!OssUtil.uploadImages(imageKeys, imagePaths)) {
                dismissProgress()
                showToast("intro image 上传失败")
                return@e
            }
            contents.filter { it.type == 1 && !it.data.startsWith("AliOss:") }.forEachIndexed { i, data ->
                data.apply { this.data = "AliOss:${imageKeys[i]}" }
            }

            // 3. create activity request
            val obj = ActivityBean(
                name = findViewById<EditText>(R.id.activity_post_name).text.toString(),
                locate = areaName,
                intro = findViewById<EditText>(R.id.activity_post_intro).text.toString(),
                place = findViewById<EditText>(R.id.activity_post_locate).text.toString(),
                applyTime = "" + timeList[0] + " " + timeList[1],
                holdTimeStart = "" + timeList[2],
                holdTimeEnd = "" + timeList[3],
                holdDate = "" + timeList[2] + " " + timeList[3],
                groupStr = findViewById<EditText>(R.id.activity_post_group_type).text.toString(),
                applyLimit = findViewById<EditText>(R.id.activity_post_num).text.toString().toInt(),
                awardStr = findViewById<EditText>(R.id.activity_post_award).text.toString(),
                applyTypeStr = dialogAdapter.data.fold("") { acc, bean -> "$acc${bean.name};" },
                hostStr = findViewById<EditText>(R.id.activity_post_holder).text.toString(),
                chargeName = findViewById<EditText>(R.id.activity_post_in_charge_name).text.toString(),
                chargePhone = findViewById<EditText>(R.id.activity_post_in_charge_phone).text.toString(),
                text = JsonUtil.moshi.adapter<List<ContentType>>(Types.newParameterizedType(List::class.java, ContentType::class.java))
                    .toJson(contents.filter { it.data.isNotEmpty() }),
                activityType = typeList.reduce { l, r -> "$l、$r" },
                createUserId = userId,
                createTime = System.currentTimeMillis(),
                idcard = idCard,
                bankCard = bankCard,
                activityPic = "AliOss:$coverKey",
                activityPicThumb = "AliOss:$coverKey",
                costStr = dialogAdapter.data.fold("") { acc, bean -> "$acc${bean.price};" }
            ).run {
                // The server answers with the created bean; its data is passed on to the next
                // screen.
                ActivityRepo.createActivity(this)
            }

            // 4. response check
            val data = obj.data
            if (obj.successful && data != null) {
                // The created bean and an "activityId:<id>" string go to the follow-up screen
                // before this one closes.
                AfterPostActivity.start(this@PostActivityActivity, "活动", data, "activityId:${data.activityId}")
                showToast("创建成功")
                finish()
            } else {
                dismissProgress()
                showToast("创建失败")
            }
        }
    }

    override fun onLoadingCancelled() {
        // Cancelling stops the submit coroutine; uploads it already finished stay done. Clearing
        // job drops the reference to the stopped coroutine.
        job?.cancel()
        job = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the intro editor's result. The returned "intro_data" list replaces contents, or
        // an empty list if the extra is missing, and "post_now" submits at once in the current
        // mode.
        if (resultCode == RESULT_OK && requestCode == 1) {
            contents = data?.getParcelableArrayListExtra<ContentType>("intro_data") ?: arrayListOf()
            if (data?.getBooleanExtra("post_now", false) == true) {
                if (isEditMode()) editActivity()
                else postActivity()
            }
        }
    }

    /**
     * Lets listeners leave the screen through the default back behaviour, skipping the
     * confirmation dialog.
     */
    fun callSuperBackPressed() = super.onBackPressed()

    /**
     * Formats timeList[index] with two leading spaces and writes it to the matching label, so
     * index 2 updates the activity start field. Indexes outside 0 to 3 return without changing
     * anything.
     */
    fun updateTimeText(index: Int) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val timeText = "  ${formatter.format(Calendar.getInstance().apply {
            timeInMillis = timeList[index]
        }.time)}"
        val view = when (index) {
            0 -> findViewById<TextView>(R.id.activity_post_sign_up_start)
            1 -> findViewById<TextView>(R.id.activity_post_sign_up_end)
            2 -> findViewById<TextView>(R.id.activity_post_activity_start)
            3 -> findViewById<TextView>(R.id.activity_post_activity_end)
            else -> return
        }
        view.text = timeText
    }

}
