package app.repo.coroutine

import app.activity.adapter.LabelFilterProvider
import app.util.netReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取标签
 */
class FetchLabelCoroutine : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(scope) {
    val netJob = launch {
        netReq {
            HotLoadRepo.apiService.getLabels().let {
                if (it.success && !it.data.isNullOrEmpty()) {
                    val list = it.data.sortedBy { it.priority }
                    LabelFilterProvider.setLabelBeans(list)
                    HotLoadRepo.hotLoadDao.insertLabel(list)
                }
            }

        }
    }
    val list = withContext(Dispatchers.IO) { HotLoadRepo.hotLoadDao.getLabels().sortedBy { it.priority } }
    // Cached labels apply only while no labels are set yet, so fresher fetched labels are not
    // replaced by stored ones.
    if (LabelFilterProvider.labelBeans.isEmpty())
        LabelFilterProvider.setLabelBeans(list)

    // Returns only after the network fetch ends.
    netJob.join()
  }
}
