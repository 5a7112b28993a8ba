/*
 * Builds trend beans from locally stored type-1 trends, pairing each with its author's locally
 * stored user and keeping the database order.
 */
package app.repo.coroutine

import top.renlevio.model.bean.TrendBean

suspend fun TrendFollowFetch(): List<TrendBean> {
    val trendDetails = DatabaseHolder.daoLazy.value.getTrendsOfType(1)
    val resultList = ArrayList<TrendBean>(trendDetails.size)
    trendDetails.forEach {
      val userBean = UserRepo.getLocalUser(it.authorUserId)
      resultList.add(TrendBean(it, userBean))
    }
    return resultList
}
