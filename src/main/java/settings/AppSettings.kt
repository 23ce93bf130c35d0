package settings

import android.content.SharedPreferences
import com.bumptech.glide.c_2

/** The app's shared preferences (the one instance MainApplication sets in c_2.v_3). */
object AppSettings {
    val sharedPreferences: SharedPreferences get() = c_2.v_3
}
