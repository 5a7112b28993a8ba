/*
 * Runs GetLabelCoroutine on the IO dispatcher and passes the labels it returns to
 * LabelFilterProvider.
 */
package app.activity.adapter

import app.repo.coroutine.GetLabelCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabelListLoader : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val labels =
                withContext(Dispatchers.IO, GetLabelCoroutine())

        // An empty result never reaches setLabelBeans, so the provider is left untouched.
        if (labels.isNotEmpty()) {
            LabelFilterProvider.setLabelBeans(labels)
        }
    }
}
