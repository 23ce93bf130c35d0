package app.util

import android.os.SystemClock
import android.view.View

/** The app's guarded click: taps closer together than [GAP_MS] run the action once. */
object ClickGuard {
    private const val GAP_MS = 500L

    @JvmStatic
    fun setOnClickListener(view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= GAP_MS) {
                last = now
                action(it)
            }
        }
    }
}
