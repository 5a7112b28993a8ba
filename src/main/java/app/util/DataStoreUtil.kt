package app.util

import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication

object DataStoreUtil {

    /**
     * Built once per process. SupervisorJob keeps one failed write from cancelling the store's
     * scope.
     */
    private val dataStore: DataStore<Preferences> = UFlyApplication.a().createDataStore(
        name = "ufly",
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Suspends until the edit is committed, then returns the resulting preferences snapshot.
     */
    suspend fun put(key: String, data: Int): Preferences {
        return withContext(Dispatchers.IO) {
            dataStore.edit {
                it[preferencesKey<Int>(key)] = data
            }
        }
    }

    suspend fun put(key: String, data: String): Preferences {
        return withContext(Dispatchers.IO) {
            dataStore.edit {
                it[preferencesKey<String>(key)] = data
            }
        }
    }

    fun getInt(name: String): Flow<Int?> {
        val key = preferencesKey<Int>(name)
        // Emits null while the key is absent, and emits again after every change to the store.
        return dataStore.data.map {
            it[key]
        }
    }

    fun getString(name: String): Flow<String?> {
        val key = preferencesKey<String>(name)
        return dataStore.data.map {
            it[key]
        }
    }
}
