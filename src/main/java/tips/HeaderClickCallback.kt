package tips

import android.app.Activity

/** The Tips screen's header back (kind 1): closes the screen. */
class HeaderClickCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
