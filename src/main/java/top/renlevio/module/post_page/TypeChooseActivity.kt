/*
 * Lets the user pick a type before creating an activity or a team. The mode extra chooses the
 * title, the prompt and which shared list fills the adapter. The toolbar's back action and the
 * next button both go to TypeChooseClickListener, told apart by codes 0 and 1.
 */
package top.renlevio.module.post_page

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.listeners.post.ChooseItemAdapter
import app.listeners.post.ChooseItemBean
import app.util.ensureUserName
import top.renlevio.R
import unnamed.TypeChooseClickListener

class TypeChooseActivity : BaseActivity() {
    companion object {
        /**
         * These shared companion lists pair each type name with its description, and all instances
         * reuse them.
         */
        @JvmField
        val activityTypes = arrayListOf(
            ChooseItemBean("比赛", "全国、区域或城市级别赛事，包括open, hat, pick up, 联赛"),
            ChooseItemBean("训练", "有组织的训练活动"),
            ChooseItemBean("约盘", "有计划性的约盘活动"),
            ChooseItemBean("其它","吃喝玩乐等活动")
        )
        @JvmField
        val teamTypes = arrayListOf(
            ChooseItemBean("学生协会", "在校学生成立的社团或协会"),
            ChooseItemBean("学生队伍", "在校学生组成的队伍"),
            ChooseItemBean("俱乐部", "社会组建的俱乐部、协会或组织"),
            ChooseItemBean("比赛队伍", "针对比赛组建的队伍"),
            ChooseItemBean("其它", "其他队伍、组织或团队"),
        )
    }

    // mode 1 creates an activity, anything else creates a team
    val mode: Int by lazy { intent.getIntExtra("mode", 0) }
    @JvmField
    val typeAdapter = ChooseItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_type_choose)
        // finish() does not return early, so the views below are still set up when ensureUserName
        // returns false.
        if (!ensureUserName(this)) finish()
        findViewById<Toolbar>(R.id.type_choose_toolbar).setNavigationOnClickListener(TypeChooseClickListener(0, this))
        findViewById<TextView>(R.id.type_choose_title).text = when (mode) {
            1 -> "创建活动"
            else -> "创建队伍"
        }
        findViewById<TextView>(R.id.type_choose_type).text = when (mode) {
            1 -> "选择活动类型"
            else -> "选择队伍类型"
        }
        findViewById<Button>(R.id.type_choose_next).setOnClickListener(TypeChooseClickListener(1, this))
        findViewById<RecyclerView>(R.id.type_choose_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.type_choose_recycler).adapter = typeAdapter
        // The list is set after the recycler has its layout manager and adapter. Any mode other
        // than 1 gets teamTypes.
        when (mode) {
            1 -> typeAdapter.setList(activityTypes)
            else -> typeAdapter.setList(teamTypes)
        }
    }
}
