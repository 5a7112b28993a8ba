/*
 * Keeps one preferences DataStore in a file built from the name "ufly", with suspend writers and
 * Flow readers for int and string values chosen by key name. Writes run on the IO dispatcher and
 * return the updated Preferences, which readers then see in their next emission.
 */
package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication

object DataStoreUtil {

    /**
     * The store's background work runs on IO, and SupervisorJob keeps one failed child from
     * cancelling the rest.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) { UFlyApplication.instance.preferencesDataStoreFile("ufly") }

    suspend fun putInt(key: String, data: Int): Preferences {
        return withContext(Dispatchers.IO) {
            // edit applies the change atomically and resumes with the resulting snapshot.
            dataStore.edit {
                it[intPreferencesKey(key)] = data
            }
        }
    }

    suspend fun putString(key: String, data: String): Preferences {
        return withContext(Dispatchers.IO) {
            dataStore.edit {
                it[stringPreferencesKey(key)] = data
            }
        }
    }

    fun getInt(name: String): Flow<Int?> {
        val key = intPreferencesKey(name)
        // Emits again whenever the store changes, even under other keys, and gives null while this
        // key is unset.
        return dataStore.data.map {
            it[key]
        }
    }

    fun getString(name: String): Flow<String?> {
        val key = stringPreferencesKey(name)
        return dataStore.data.map {
            it[key]
        }
    }
}
