package handler

import android.app.Activity

/**
 * A header's back action (extensions.setOnBackClickListener). [kind] is the merged listener's
 * case; the settings screen passes 5, back to the previous screen, the only case the app uses.
 */
class BackClickListener(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
