/*
 * Opens the language list as the splash screen would, with "is_from_splash" set, and checks both
 * ways out of it. Picking a row records its language code, brightens Done and reloads the ad; Done
 * then finishes and starts the intro in that language. Done with nothing picked does nothing.
 */
package language

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun open() = Robolectric.buildActivity(LanguageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putExtra("is_from_splash", true)).setup().get()

    @Test fun chosenLanguageLeadsToIntroInItsLocale() {
        val screen = open()
        // Adapter position 1 is the Spanish row, given the "es" code checked next.
        val row = screen.findViewById<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        assertEquals("es", screen.selectedLanguageCode)
        assertEquals(1f, screen.binding.btnDone.alpha)
        assertTrue(screen.adReloaded)
        screen.binding.btnDone.performClick()
        assertTrue(screen.isFinishing)
        val next = app.nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        // Building the intro from the queued intent shows that the chosen locale reaches the next
        // screen's resources and strings.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        assertEquals("es", intro.resources.configuration.locales[0].language)
        assertEquals("Siguiente", intro.binding.button.text.toString())
    }

    @Test fun doneWithNothingChosenStays() {
        val screen = open()
        screen.binding.btnDone.performClick()
        assertFalse(screen.isFinishing)
        // Null means no activity was started at all.
        assertNull(app.nextStartedActivity)
    }
}
