/*
 * Steps the intro pager with its single button. Six taps move through pages 1 to 6, each
 * relabelling the button with the number of the page now shown, out of seven. The seventh tap, on
 * the last page, finishes the intro and starts the currency screen.
 */
package language

import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntroWalkTest {
    @Before fun freshState() {
        AppState.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("clap_app_shared_prefs", 0)
    }

    @Test fun sevenNextTapsWalkThePagesThenLeave() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val button = intro.binding.button
        assertTrue(button.isEnabled)
        val labels = listOf("Next (2/7)", "Next (3/7)", "Next (4/7)", "Next (5/7)", "Next (6/7)", "Get started")
        for (page in 1..6) {
            button.performClick()
            // Advances the main looper clock by 1,100 ms, so work the tap schedules with a delay
            // has run before the page and label are read.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            assertEquals(page, intro.binding.pager.currentItem)
            // Labels show the 1-based number of the page now on screen; the last page, index 6,
            // reads "Get started".
            assertEquals(labels[page - 1], button.text.toString())
        }
        button.performClick()
        assertTrue(intro.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ConcurrencyActivity::class.java.name, next.component!!.className)
    }
}
