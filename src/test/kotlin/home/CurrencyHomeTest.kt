/*
 * Walks the first-run currency screen and Home. Tapping a list row must save the code under
 * "currency", enable the continue button and recolour the row codes; continuing then starts Home
 * and clears the first-install flag. A calculator opened afterwards must start with that currency.
 * Home's cards are found by their visible labels, and the screen each one starts is read through
 * nextScreen.
 */
package home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.util.AppState
import calc.fromHome
import calc.type
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.SettingActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import model.CurrencyUnit

/** Pick a currency and continue to Home; every Home tap opens the screen its label names. */
@RunWith(RobolectricTestRunner::class)
class CurrencyHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Takes the next intent queued on the shadow application; each call consumes one, and the !!
     * fails the test if nothing was started.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity.component!!.className

    @Before fun freshState() {
        AppState.sharedPreferences = app.getSharedPreferences("clap_app_shared_prefs", 0)
    }

    @Test fun pickedCurrencyContinuesToHome() {
        val screen = Robolectric.buildActivity(ConcurrencyActivity::class.java).setup().get()
        // Stored synchronously after the screen is built, so the later false can only come from
        // the continue button.
        AppState.sharedPreferences.edit().putBoolean("is_first_install", true).commit()
        val button = screen.binding.button
        assertFalse(button.isEnabled)
        // Until a currency is picked, the button is disabled and drawn at half opacity.
        assertEquals(0.5f, button.alpha)

        val list = screen.binding.list
        // Row 1 is EUR, per the stored code and the row text checked below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Runs the work the tap posted to the main looper before preferences and views are read.
        ShadowLooper.idleMainLooper()
        assertEquals("EUR", AppState.sharedPreferences.getString("currency", null))
        assertTrue(button.isEnabled)
        assertEquals(1f, button.alpha)
        // Looks up a row's code view by adapter position; the picked row is red and the others
        // gray.
        val code = { row: Int -> list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tvCode) }
        assertEquals("EUR", code(1).text)
        assertEquals(app.getColor(R.color.red), code(1).currentTextColor)
        assertEquals(app.getColor(R.color.gray), code(0).currentTextColor)

        button.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertFalse(AppState.sharedPreferences.getBoolean("is_first_install", true))
    }

    @Test fun pickedCurrencyIsTheOneCalculatorsStartWith() {
        val screen = Robolectric.buildActivity(ConcurrencyActivity::class.java).setup().get()
        // No looper idle here: the tap and the continue click alone must store EUR before the
        // calculator reads it.
        screen.binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.button.performClick()
        with(fromHome<MarkupCalculatorActivity>(R.id.cardMarkup).binding) {
            assertEquals(CurrencyUnit.EUR, spinner.spinner.selectedItem)
            type(input.input to "400", label.input to "50")
            topSection.performClick()
            // 400 with a 50% markup gives revenue 600 and profit 200, both with the picked
            // currency's symbol.
            assertEquals(listOf("600 €", "200 €"), listOf(secondRow, firstRow).map { it.title.text.toString() })
        }
    }

    @Test fun everyHomeTapOpensWhatItsLabelNames() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.binding.root
        listOf(
            R.string.home_loan to LoanCalculatorActivity::class.java,
            R.string.home_fd to FDCalculatorActivity::class.java,
            R.string.home_rd to RDCalculatorActivity::class.java,
            R.string.home_vat to VATCalculatorActivity::class.java,
            R.string.home_tips to TipsCalculatorActivity::class.java,
            R.string.home_markup to MarkupCalculatorActivity::class.java,
        ).forEach { (label, screen) ->
            var card: View = find(root, home.getString(label))
            // The label sits inside its card, so the walk climbs parents until it reaches the
            // CardView that takes the click; a label outside any card ends in an exception once
            // the walk passes the root.
            while (card !is CardView) card = card.parent as View
            card.performClick()
            // nextScreen consumes the intent, so each pass sees only the screen its own tap
            // started.
            assertEquals(screen.name, nextScreen())
        }
        home.binding.closeButton.performClick()
        // The settings button is identified by its content description, which equals the settings
        // title.
        assertEquals(home.getString(R.string.setting_title), home.binding.closeButton.contentDescription)
        assertEquals(SettingActivity::class.java.name, nextScreen())
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; a leaf that does
     * not match throws NoSuchElementException.
     */
    private fun find(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        // runCatching turns a child's miss into null, so the next child is tried. When no child
        // matches, including in an empty group, firstNotNullOf throws NoSuchElementException; the
        // parent level catches it in turn, and at the top it fails the test.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { find(view.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }
}
