/*
 * Turns string pairs that a caller's editor puts into a fresh map into a JSON request body, using
 * the lazily built shared Moshi.
 */
package app.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object JsonUtil {
    val moshi: Moshi by lazy(MoshiFactory.instance)

    fun buildJsonBody(editor: (MutableMap<String, String>) -> Unit): RequestBody {
        val adapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))
        val map = HashMap<String, String>()
        editor(map)
        val json = adapter.toJson(map)
        // A null media type leaves the body without a Content-Type of its own.
        return json.toRequestBody(null)
    }
}
