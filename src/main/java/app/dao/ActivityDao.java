/*
 * Suspending contract for saving a batch of ActivityBean rows, where Continuation is the Kotlin
 * coroutine parameter.
 */
package app.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import top.renlevio.model.bean.ActivityBean;

/**
 * 活动表
 *
 */
public interface ActivityDao {

    Object insert(List<ActivityBean> activities, Continuation<? super Unit> cd);
}
