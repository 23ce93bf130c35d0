package app.util

import android.content.SharedPreferences
import com.bumptech.glide.c_2
import model.CurrencyUnit

/** The app's shared preferences (the one instance MainApplication sets in c_2.v_3). */
object AppPrefs {
    val preferences: SharedPreferences get() = c_2.v_3

    fun isFirstLaunch(): Boolean = c_2.w()

    /** The currency chosen on the currency screen. */
    fun setCurrency(code: CurrencyUnit) {
        preferences.edit().putString("currency", code.name).apply()
    }

    /** The currency stored by [setCurrency], or USD when none was picked. */
    fun getCurrency(): CurrencyUnit = CurrencyUnit.valueOf(preferences.getString("currency", null) ?: CurrencyUnit.USD.name)
}
