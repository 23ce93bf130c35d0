/*
 * Calls ViewClickListener.onClick directly, with a null view, for several kind numbers. Each kind
 * is paired with the object it acts on: a callback, a dialog, or a delegate built over a real
 * field and icon. The assertions look only at the effects on those objects and on AppState's
 * preferences. Only the dialog case needs a screen, a HomeActivity to host the fragment.
 */
package calc

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.google.android.material.internal.CheckableImageButton
import delegates.ClearTextDelegate
import delegates.IconClickDelegate
import delegates.PasswordToggleDelegate
import listeners.ViewClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.RatingCloseDialog

/** ViewClickListener's public kinds besides the calculators' resets. */
@RunWith(RobolectricTestRunner::class)
class ViewClickListenerKindsTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test fun kind0ClearsFromSettingThenRunsCallback() {
        AppState.sharedPreferences.edit().putBoolean("is_from_setting", true).apply()
        var ran = false
        // The callback reads the flag with default true, so ran is true only if the listener had
        // already stored false before invoking it.
        ViewClickListener({ ran = !AppState.sharedPreferences.getBoolean("is_from_setting", true) }, 0).onClick(null)
        assertTrue(ran)
    }

    @Test fun kind7DismissesRatingCloseDialog() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = RatingCloseDialog()
        // idle() lets the show transaction commit, so there is a fragment under "close" to
        // dismiss; the second idle() does the same for the dismissal.
        dialog.show(home.supportFragmentManager, "close"); idle()
        ViewClickListener(dialog, 7).onClick(null); idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("close"))
    }

    @Test fun kind13ClearsFieldAndHidesIcon() {
        val field = EditText(context).apply { setText("abc") }
        val icon = View(context)
        ViewClickListener(ClearTextDelegate(field, icon), 13).onClick(null)
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, icon.visibility)
        ViewClickListener(ClearTextDelegate(null, icon), 13).onClick(null) // no field: nothing happens
    }

    @Test fun kind14HandsClickToDelegate() {
        var clicked = false
        ViewClickListener(IconClickDelegate { clicked = true }, 14).onClick(null)
        assertTrue(clicked)
    }

    @Test fun kind15TogglesMaskKeepingCursor() {
        // The text starts masked with the cursor mid-text at 3, so a toggle that moved the cursor
        // would fail the selection check.
        val field = EditText(context).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val icon = CheckableImageButton(context)
        val toggle = ViewClickListener(PasswordToggleDelegate(field, icon), 15)
        // The first click unmasks (no transformation), keeps the cursor and checks the icon; the
        // second click restores masking and unchecks it.
        toggle.onClick(null)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(icon.isChecked)
        toggle.onClick(null)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(icon.isChecked)
    }
}
