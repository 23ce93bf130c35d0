package app.util

import android.content.SharedPreferences
import model.CurrencyUnit

/** The app's shared preferences (the one instance MainApplication sets in AppState.sharedPreferences). */
object AppPrefs {
    val preferences: SharedPreferences get() = AppState.sharedPreferences

    fun isFirstLaunch(): Boolean = AppState.isFirstInstall()

    /** The currency chosen on the currency screen. */
    fun setCurrency(code: CurrencyUnit) {
        preferences.edit().putString("currency", code.name).apply()
    }

    /** The currency stored by [setCurrency], or USD when none was picked. */
    fun getCurrency(): CurrencyUnit = CurrencyUnit.valueOf(preferences.getString("currency", null) ?: CurrencyUnit.USD.name)
}
