/*
 * Opens Settings the way Home does, by clicking Home's settings button and building
 * SettingActivity from the intent that click started, then checks each row. Rows that leave the
 * app are checked through the intents queued on the shadow application, read one at a time in
 * click order. The rating tests open the dialog from the rating row, drive its icons and buttons,
 * and idle the main looper after each step that adds or removes a fragment. About is built
 * directly with the privacy extra.
 */
package home

import android.content.Intent
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.SettingActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import rating.RatingCloseDialog
import rating.RatingDialogFragment

/** The settings rows, the rating dialogs and About, reached from Home's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun openSettings(): ActivityController<SettingActivity> {
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().binding.closeButton.performClick()
        // Building from the started intent passes Home's extras through; returning the controller
        // lets a test recreate the activity.
        return Robolectric.buildActivity(SettingActivity::class.java, app.nextStartedActivity).setup()
    }

    @Test fun eachRowStartsItsJob() {
        val settings = openSettings().get()
        val rows = settings.binding
        assertEquals("Ver: 1.4", rows.version.text.toString())

        rows.aboutRow.rootView.performClick()
        val about = app.nextStartedActivity
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // aboutRow opens About in privacy mode through this boolean extra.
        assertTrue(about.getBooleanExtra("privacy_view", false))

        rows.shareRow.rootView.performClick()
        // Share and feedback intents arrive wrapped under Intent.EXTRA_INTENT, the way a chooser
        // carries its target; the inner intent holds the action and data.
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store page link built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=${settings.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))

        rows.moreRow.rootView.performClick()
        // The more row is opened directly with ACTION_VIEW, not through a chooser.
        val more = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Acme+Apps", more.dataString)

        rows.feedbackRow.rootView.performClick()
        val mail = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:hr@acme-apps.example", mail.dataString)

        rows.mHeader.binding.icon.performClick()
        // The header icon acts as back: clicking it finishes Settings.
        assertTrue(settings.isFinishing)
    }

    @Test fun starsChangeTheTextsAndRateThanks() {
        val settings = openSettings().get()
        settings.binding.vRating.rootView.performClick()
        // Lets the dialog's show transaction commit, so ratingDialog has a binding to read.
        ShadowLooper.idleMainLooper()
        val dialog = settings.ratingDialog!!.binding
        // The texts follow the last icon tapped: ic2 sets the feedback title and the quick-rating
        // message, and ic4 and ic1 each replace the message.
        dialog.ic2.performClick()
        assertEquals(settings.getString(R.string.feedback), dialog.textRatingTitle.text.toString())
        assertEquals(settings.getString(R.string.give_us_a_quick_rating), dialog.textRatingMessage.text.toString())
        dialog.ic4.performClick()
        assertEquals(settings.getString(R.string.we_are_working_hard), dialog.textRatingMessage.text.toString())
        dialog.ic1.performClick()
        assertEquals(settings.getString(R.string.that_great_to_hear), dialog.textRatingMessage.text.toString())

        // Rate must dismiss the rating dialog and show exactly one RatingCloseDialog, whose own
        // button then dismisses it.
        dialog.btnRate.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(settings.ratingDialog!!.isAdded)
        val thanks = settings.supportFragmentManager.fragments.filterIsInstance<RatingCloseDialog>().single()
        thanks.binding.button.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(thanks.isAdded)
    }

    @Test fun ratingDialogComesBackAfterRecreationAndNotNowCloses() {
        val controller = openSettings()
        controller.get().binding.vRating.rootView.performClick()
        ShadowLooper.idleMainLooper()
        // Recreation destroys and rebuilds the activity; the fragment manager must restore the
        // open RatingDialogFragment, so it is looked up there.
        controller.recreate()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        dialog.binding.btnNotNow.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
    }

    @Test fun aboutShowsThePrivacyText() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java).putExtra("privacy_view", true)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals(about.getString(R.string.privacy), about.binding.header.textViewCenter)
        // Privacy mode shows the privacy policy body and not the subscription text.
        assertTrue(about.binding.title.text.contains("Privacy Policy"))
        assertFalse(about.binding.title.text.contains("Auto Renewing Subscriptions"))
        about.binding.header.binding.icon.performClick()
        assertTrue(about.isFinishing)
    }
}
