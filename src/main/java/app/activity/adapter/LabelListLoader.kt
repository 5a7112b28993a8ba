package app.activity.adapter

import app.repo.coroutine.GetLabelCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabelListLoader : suspend () -> Unit {
    override suspend fun invoke() {
        val labels =
                withContext(Dispatchers.IO, GetLabelCoroutine())

        // An empty result keeps the labels already held by LabelFilterProvider instead of clearing
        // them.
        if (labels.isNotEmpty()) {
            LabelFilterProvider.setLabelBeans(labels)
        }
    }
}
