/*
 * Runs SplashActivity under Robolectric and checks which screen it starts next, what it does to
 * the update dialog and what ad config it leaves behind. Each test can serve values by writing
 * them to a temp JSON file named by the remote.config.file property. It then starts the activity
 * and polls through await, which both pumps the main looper and sleeps so fetch threads can
 * finish. The remote.config.file property is cleared before each test and http.agent after it, so
 * neither leaks into the next test.
 */
package splash

import android.app.Dialog
import android.view.View
import app.ads.AdConfigStore
import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import com.google.gson.JsonObject
import com.nlbn.ads.util.AdsManager
import config.AdConfigDefaults
import kotlinx.coroutines.isActive
import org.junit.After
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The splash's jobs, each run from SplashActivity on the Remote Config it is given. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshState() {
        // Set before any activity starts, since tests write flags such as is_first_install through
        // these preferences.
        AppState.sharedPreferences = app.getSharedPreferences("clap_app_shared_prefs", 0)
        // With no property set, the fetch fails as if offline, so a file from an earlier test is
        // never served.
        System.clearProperty("remote.config.file")
    }

    @After fun clearAgent() {
        System.clearProperty("http.agent")
    }

    /** Serves these two values (JSON texts) from the stand-in Remote Config. */
    private fun remote(ads: String, version: String = "{}") {
        // Both values go in as strings of JSON text, not nested objects, so ads_configs reaches
        // the app as one string.
        val json = JsonObject().apply { addProperty("ads_configs", ads); addProperty("config_app_version", version) }
        // deleteOnExit keeps the file until the JVM ends, so it still exists when the fetch reads
        // it.
        val file = File.createTempFile("remote", ".json").apply { writeText(json.toString()); deleteOnExit() }
        System.setProperty("remote.config.file", file.path)
    }

    /** Runs the main looper (and lets the fetch threads work) until [what] gives a value. */
    private fun <T> await(what: () -> T?): T {
        // 300 rounds bound the wait to about 3 s of real sleep and 30 s of looper time.
        repeat(300) {
            what()?.let { return it }
            // The sleep gives background threads real time to run, which idling the looper does
            // not do.
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out")
    }

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup()
    /**
     * nextStartedActivity removes the intent it returns, so each call sees only the next start.
     */
    private fun nextScreen() = await { shadowOf(app).nextStartedActivity }

    @Test fun noRemoteConfigKeepsDefaultsAndFirstRunGoesToLanguage() {
        val splash = start().get()
        val next = nextScreen()
        // With no config file the fetch fails, yet the splash still moves on to the language
        // screen on a first run.
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_from_splash", false))
        assertTrue(splash.isFinishing)
        assertFalse(AdsManager.getInstance().isSplashShowing)
        assertEquals(AdConfigDefaults.defaultConfig(), AdConfigStore.getAdConfig())
    }

    @Test fun versionUnderReviewTurnsAdsOffAndLaterRunGoesToIntro() {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        AppState.sharedPreferences.edit().putBoolean("is_first_install", false).commit()
        // native_home is sent as true, so the false asserted below can only come from the
        // reviewing version.
        remote("""{"version_reviewing":"1.4","native_home":true}""")
        start()
        assertEquals(IntroActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("1.4", AdConfigStore.getAdConfig().versionReviewing)
        assertFalse(AdConfigStore.getAdConfig().isHomeNativeEnabled())
    }

    @Test fun newerSoftVersionOffersBothButtonsAndNoThanksGoesOn() {
        remote("{}", """{"version_name":"1.5","soft_update":true}""")
        val splash = start().get()
        // updateDialog stays null until the version check creates it, so await polls for it.
        val buttons = await { splash.updateDialog?.binding }
        assertEquals(View.VISIBLE, buttons.title.visibility)
        assertEquals(View.VISIBLE, buttons.subtitle.visibility)
        // Here title is the no-thanks button; clicking it closes the dialog and the splash goes
        // on.
        buttons.title.performClick()
        assertEquals(LanguageActivity::class.java.name, nextScreen().component!!.className)
        assertFalse(splash.updateDialog!!.isAdded)
    }

    @Test fun newerForcedVersionLeavesOnlyUpdateWhichOpensTheStore() {
        // force_update wins over soft_update, so the skip button is hidden.
        remote("{}", """{"version_name":"2.0","force_update":true,"soft_update":true}""")
        val splash = start().get()
        val buttons = await { splash.updateDialog?.binding }
        assertEquals(View.GONE, buttons.title.visibility)
        // subtitle is the update button; it opens the market page for the app's package and
        // finishes the splash.
        buttons.subtitle.performClick()
        assertEquals("market://details?id=com.cytezo.financialtools.credit.cash.pay.buy", nextScreen().dataString)
        assertTrue(splash.isFinishing)
    }

    @Test fun unreadableConfigStillChecksForUpdateWithTheErrorAndGoesOn() {
        // Not valid JSON, so the fetch fails with a parse error rather than the offline one.
        remote("{oops")
        start()
        assertEquals(LanguageActivity::class.java.name, nextScreen().component!!.className)
        // The logged error must be a real exception, not null, showing the failure reached the
        // update check.
        assertTrue(ShadowLog.getLogsForTag("SplashScreen").any { it.msg.contains("rmcf: ") && !it.msg.contains("rmcf: null") })
        assertEquals(AdConfigDefaults.defaultConfig(), AdConfigStore.getAdConfig())
    }

    @Test fun botUserAgentSetsTheFlagAndAPlainOneDoesNot() {
        System.setProperty("http.agent", "Mozilla/5.0 (compatible; Googlebot/2.1)")
        start()
        assertTrue(AppState.botOrEmulator)
        // A second start in the same test must clear the flag the first one set.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        start()
        assertFalse(AppState.botOrEmulator)
    }

    @Test fun stopAndDestroyDismissTheDialogsAndCancelTheScope() {
        remote("{}", """{"version_name":"1.5","soft_update":true}""")
        val controller = start()
        val splash = controller.get()
        await { splash.updateDialog?.binding }
        val optionDialog = splash.updateDialog!!.dialog!!
        // Shown by hand and handed to AdsManager, since no ad code here ever shows a loading
        // dialog.
        val loadingDialog = Dialog(splash).apply { show() }
        AdsManager.getInstance().loadingDialog = loadingDialog
        // The loading dialog is checked after stop; the update dialog and scope only after
        // destroy.
        controller.pause().stop()
        assertFalse(loadingDialog.isShowing)
        controller.destroy()
        assertFalse(optionDialog.isShowing)
        assertFalse(splash.coroutineScope.isActive)
        // AdsManager keeps one instance, so the dialog is unset to keep it out of later tests.
        AdsManager.getInstance().loadingDialog = null
    }
}
