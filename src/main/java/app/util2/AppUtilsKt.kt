/*
 * Converts dp to pixels using the display density, and rethrows an exception in a suspending
 * caller only after a hop through the default dispatcher.
 */
package app.util2

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * @param context 用来获取分辨率
 * @param dp 需要转换的值
 * @return 对应的PX
 */
fun dpToPx(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 28.
    return (dp * scale + 0.5f).toInt()
}

suspend fun reportErrorSuspend(exception: Exception) {
    // 挂起，直到派发出去的任务恢复协程
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        Dispatchers.Default.dispatch(cont.context, Runnable { cont.intercepted().resumeWithException(exception) })
        COROUTINE_SUSPENDED
    }
}
