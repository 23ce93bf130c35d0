package settings

import android.content.SharedPreferences
import app.util.AppState

/** The app's shared preferences (the one instance MainApplication sets in AppState.sharedPreferences). */
object AppSettings {
    val sharedPreferences: SharedPreferences get() = AppState.sharedPreferences
}
