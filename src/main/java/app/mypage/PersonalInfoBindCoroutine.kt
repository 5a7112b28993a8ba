/*
 * Loads the teams of the bean's user. If any come back, it shows the teams layout in the bound
 * view holder and passes the list to the team adapter.
 */
package app.mypage

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import app.repo.coroutine.TeamRepo
import top.renlevio.model.bean.UserBean

class PersonalInfoBindCoroutine(private val bean: UserBean, private val repository: TeamAdapter, private val callback: UserItemProvider, private val holder: BaseViewHolder) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val res = TeamRepo.teamMy(bean.userId)
        if(res.successful) {
            val list = res.data
            // A failed call or an empty list leaves the teams layout's visibility unchanged.
            if(!list.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    // Passing false to setGone makes the layout visible, so it appears only once
                    // there are teams to show.
                    holder.setGone(R.id.item_my_page_teams_layout, false)
                }
                repository.setList(list)
            }
        }
    }
}
