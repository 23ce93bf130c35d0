/*
 * Lazily builds one preferences DataStore per delegate the first time it is read from a Context,
 * using double-checked locking so concurrent readers share one instance whose file is named by
 * name in the application context.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

class DataStoreProperty(
    val name: String,
    val serializer: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {

    @Volatile
    var instance: DataStore<Preferences>? = null
    val lock = Any()
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            // Checked again under the lock because another thread may have created the store
            // between the unlocked read and entering synchronized.
            if (instance == null) {
                val applicationContext = thisRef.applicationContext
                instance = PreferenceDataStoreFactory.create(
                    serializer,
                    produceMigrations(applicationContext),
                    scope,
                    { applicationContext.preferencesDataStoreFile(name) }
                )
            }
            instance!!
        }
}
