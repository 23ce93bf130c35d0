/*
 * Robolectric helpers for the calculator tests. fromHome starts Home, clicks a card, and builds
 * whichever activity Home recorded as started, from that same intent. type fills fields, and idle
 * drains the main looper.
 */
package calc

import android.app.Activity
import android.widget.EditText
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Opens a calculator the way a user does: Home, then a tap on its card. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> fromHome(cardId: Int): T {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.findViewById<android.view.View>(cardId).performClick()
    // Runs queued main-thread work, so a start posted by the click is recorded before it is read.
    ShadowLooper.idleMainLooper()
    val next = shadowOf(home).nextStartedActivity
    // next is null if no activity was started. The cast to T is unchecked.
    val cls = Class.forName(next.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, next).setup().get().also { ShadowLooper.idleMainLooper() }
}

fun type(vararg fields: Pair<EditText, String>) = fields.forEach { (field, text) -> field.setText(text) }

fun idle() = ShadowLooper.idleMainLooper()
