package app.util

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey

suspend fun clearLoginData() {
    // Overwrites with empty strings instead of removing, so later reads see "" rather than null.
    DataStoreUtil.dataStore.edit { prefs ->
        prefs[preferencesKey<String>("user_token")] = ""
        prefs[preferencesKey<String>("login_phone")] = ""
    }
}
