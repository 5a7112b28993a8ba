/*
 * Copies the saved user token, when one is present, into the shared API client.
 */
package app.util

import app.api.ApiClient
import kotlinx.coroutines.flow.first

/**
 * 刷新用户token
 */
suspend fun refreshUserToken() {
    DataStoreUtil.getString("user_token").first()?.let { data ->
        ApiClient.instance.authToken = data
    }
}
