/*
 * Checks the shared UI layer without a screen. HeaderView is built from attributes and read
 * through its data binding, the generated binder mapper is asked for bindings and layout ids
 * directly, and the view helpers and click guard are applied to a bare EditText.
 */
package shell

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ui.layout.TextItemBinding
import app.util.ClickGuard
import app.util.ViewHelpers
import com.cytezo.financialtools.credit.cash.pay.buy.DataBinderMapperImpl
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun headerShowsItsStyledTitleThroughTheMappedBinding() {
        // Builds the styled attributes a layout would pass, giving the header a title and asking
        // for it to be shown.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textTitle, "Settings")
            .addAttribute(R.attr.visibleTextTitle, "true")
            .build()
        val header = HeaderView(app, attrs)
        assertTrue(header.binding is TextItemBinding)
        // The header's binding must be the one attached to its first child.
        assertSame(header.binding, DataBindingUtil.getBinding(header.getChildAt(0)))
        assertEquals("Settings", header.binding.caption.text.toString())
        assertEquals(View.VISIBLE, header.binding.caption.visibility)
        // Only the caption shows the title; title and icon stay hidden when only these attributes
        // are given.
        assertEquals(View.GONE, header.binding.title.visibility)
        assertEquals(View.GONE, header.binding.icon.visibility)
    }

    @Test fun mapperChecksTheRootTag() {
        val mapper = DataBinderMapperImpl()
        val view = RelativeLayout(app).apply { tag = "layout/activity_splash_0" }
        val e = assertThrows(IllegalArgumentException::class.java) {
            // A root tagged for another layout is refused; the message names the requested layout
            // and the tag received.
            mapper.getDataBinder(null, view, R.layout.custom_headerview)
        }
        assertEquals("The tag for custom_headerview is invalid. Received: layout/activity_splash_0", e.message)
        assertEquals(R.layout.activity_splash, mapper.getLayoutId("layout/activity_splash_0"))
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }

    @Test fun helpersGroupThousandsOrderVersionsAndGuardClicks() {
        val edit = EditText(app)
        ViewHelpers.groupThousands(edit)
        edit.setText("1234567.5")
        // Grouping is applied as the text is set; the fraction after the point stays as typed.
        assertEquals("1,234,567.5", edit.text.toString())
        assertEquals(1004000L, ViewHelpers.versionNumber("1.4"))
        // 1.4 gives 1,004,000, which fits 1 × 1,000,000 + 4 × 1,000. On that scale 1.10 is
        // 1,010,000 and beats 1.9 at 1,009,000, where a plain string comparison would not.
        assertTrue(ViewHelpers.versionNumber("1.10") > ViewHelpers.versionNumber("1.9"))
        var taps = 0
        ClickGuard.setOnClickListener(edit) { taps++ }
        edit.performClick()
        edit.performClick()
        // Two clicks in immediate succession reach the listener once; the guard drops the second.
        assertEquals(1, taps)
    }
}
