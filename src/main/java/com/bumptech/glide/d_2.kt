package com.bumptech.glide

import android.os.SystemClock
import android.view.View

/** The app's guarded click: taps closer together than [GAP_MS] run the action once. */
object d_2 {
    private const val GAP_MS = 500L

    @JvmStatic
    fun n(view: View, action: (View) -> Unit) {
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
