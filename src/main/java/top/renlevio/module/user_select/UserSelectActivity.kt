/*
 * Runs the mention picker. onCreate reads the pre-checked ids into checkedUserIds, wires three
 * UserSelectClickListener actions and a select-all box, and binds the list to adapter. It then
 * starts UserSelectInitContinuation to load the rows. checkedUserIds and adapter are public state
 * shared with those helpers, each of which gets this activity.
 */
package top.renlevio.module.user_select

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.userselect.UserSelectAdapter
import app.userselect.UserSelectInitContinuation
import app.userselect.UserSelectItem
import top.renlevio.R
import unnamed.UserSelectClickListener

/**
 * Picks friends to mention: "user_select_list" (user ids as strings) comes in pre-checked, and
 * the checked ids go back under the same key (UserSelectClickListener 2).
 */
class UserSelectActivity : BaseActivity() {

    val checkedUserIds = MutableLiveData<List<Long>>()

    val adapter = UserSelectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_select)
        // Ids that do not parse as a Long are dropped. With no extra the value is null rather than
        // an empty list, so readers must accept null.
        checkedUserIds.value = intent.getStringArrayListExtra("user_select_list")?.mapNotNull { it.toLongOrNull() }

        findViewById<Toolbar>(R.id.activity_user_select_toolbar).setNavigationOnClickListener(UserSelectClickListener(0, this))
        findViewById<View>(R.id.user_select_search).setOnClickListener(UserSelectClickListener(1, this))
        findViewById<View>(R.id.activity_user_select_finish).setOnClickListener(UserSelectClickListener(2, this))
        // Sets checked on every UserSelectItem row in place, then redraws the whole list. Rows of
        // other types are skipped, and checkedUserIds is not changed here.
        findViewById<CheckBox>(R.id.activity_user_select_all).setOnCheckedChangeListener { _, isChecked ->
            adapter.items.forEach { (it as? UserSelectItem)?.checked = isChecked }
            adapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.activity_user_select_content).apply {
            layoutManager = LinearLayoutManager(this@UserSelectActivity)
            adapter = this@UserSelectActivity.adapter
        }

        lifecycleScope.launchWhenCreated {
            UserSelectInitContinuation(this@UserSelectActivity).load()
        }
    }
}
