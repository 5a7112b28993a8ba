package app.repo.coroutine

import app.util.netReq
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.LabelBean

/**
 * The server's labels by priority; empty when the request fails.
 */
class GetLabelCoroutine : suspend (CoroutineScope) -> List<LabelBean> {
    override suspend fun invoke(scope: CoroutineScope): List<LabelBean> =
        netReq { HotLoadRepo.apiService.getLabels().dataOrNull()?.sortedBy { it.priority } }.data ?: emptyList()
}
