package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.MainApplication
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The app's start in its host: the manifest's MainApplication, then the launcher SplashActivity, then each screen it
 * starts. Prints each activity that comes on screen and writes a PNG of the last to target/start.png.
 * Run: mvn -B -q test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Before fun freshState() {
        AppState.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("clap_app_shared_prefs", 0)
    }

    /** Runs the main looper (and lets background work return) until a screen is started, for at most 20 s. */
    private fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test fun startShowsSplashThenLanguageOnFirstRun() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shown = mutableListOf<Class<*>>(activity.javaClass)
        println("on screen: ${activity.javaClass.name}")
        while (true) {
            val next: Intent = nextStarted() ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            shown += cls
            println("on screen: ${cls.name}")
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(listOf(SplashActivity::class.java, LanguageActivity::class.java), shown)
    }
}
