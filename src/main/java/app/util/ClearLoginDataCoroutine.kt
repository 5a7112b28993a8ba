/*
 * Blanks the saved login token and phone in the preferences store rather than removing their keys.
 */
package app.util

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun clearLoginData() {
    DataStoreUtil.dataStore.edit { prefs ->
        prefs[stringPreferencesKey("user_token")] = ""
        prefs[stringPreferencesKey("login_phone")] = ""
    }
}
