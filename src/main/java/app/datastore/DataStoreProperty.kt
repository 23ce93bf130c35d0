package app.datastore

import android.content.Context
import com.facebook.appevents.j_2
import coroutines.TaskScope
import reflection.PropertyHandle
import serialization.StoreSerializer
import storage.SettingsStore

class DataStoreProperty(
    val name: String,
    val serializer: StoreSerializer?,
    val produceMigrations: (Context) -> List<*>,
    val scope: TaskScope,
) {

    @Volatile
    var instance: SettingsStore? = null
    val lock = Any()
    /**
     * Double-checked locking. The volatile read skips the lock once the store exists, and the
     * second check inside stops two threads from building two stores.
     */
    fun getValue(thisRef: Context, property: PropertyHandle): SettingsStore =
        instance ?: synchronized(lock) {
            if (instance == null) {
                // The store outlives any one caller, so it is given the application context rather
                // than thisRef.
                val applicationContext = thisRef.applicationContext
                instance = j_2.a(
                    serializer,
                    produceMigrations(applicationContext),
                    scope,
                    { getPreferencesDatastoreFile(applicationContext, name) }
                )
            }
            instance!!
        }
}
