/*
 * Checks local storage under Robolectric: the feed DAO keeps cached trends separate per feed type,
 * and DataStoreUtil reads back a string it wrote.
 */
package app.dao

import app.util.DataStoreUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.local.UflyDatabase

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * Trends differ only in id, text and time (1000 plus the id), so the assertions depend on id
     * and text alone.
     */
    private fun trend(id: Long, text: String) =
        TrendDetailBean(id, 7L, "city", "area", text, 1000L + id, "a~b", "ta~tb", 1, 2, 3, "label", null, 1.5, 2.5)

    @Test
    fun trendsAreCachedPerFeedTypeAndLoginPhoneIsStored() = runBlocking {
        val dao = UflyDatabase.instance.getFeedDao()

        dao.insertTrend(listOf(trend(1, "one"), trend(2, "two")), 4)
        dao.insertTrend(listOf(trend(3, "three")), 1)
        // Sorted by id, so the assertion holds whatever order the DAO returns the rows in.
        assertEquals(listOf(1L to "one", 2L to "two"),
            dao.getTrendsOfType(4).sortedBy { it.trendId }.map { it.trendId to it.text })
        assertEquals(listOf(3L), dao.getTrendsOfType(1).map { it.trendId })

        // Writing a feed type again replaces its cached trends
        dao.insertTrend(listOf(trend(2, "two again")), 4)
        assertEquals(listOf(2L to "two again"), dao.getTrendsOfType(4).map { it.trendId to it.text })
        assertEquals(listOf(3L), dao.getTrendsOfType(1).map { it.trendId })

        DataStoreUtil.putString("login_phone", "13800000000")
        // first() takes the value the flow currently holds, which already reflects the write just
        // made.
        assertEquals("13800000000", DataStoreUtil.getString("login_phone").first())
    }
}
