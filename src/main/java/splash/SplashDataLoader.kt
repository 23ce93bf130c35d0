package splash

import app.ads.AdConfigStore
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import kotlin.coroutines.Continuation

suspend fun SplashActivity.loadSplashData() {
        // The checker holds this activity, so any update dialog attaches to its fragment manager.
        AdConfigStore.instance.fetchConfigs(UpdateChecker(this))
    }

/** The splash's data task for BaseActivity's launcher: runs [loadSplashData] (the continuation is unused). */
class SplashDataLoader(private val activity: SplashActivity, private val continuation: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = activity.loadSplashData()
}
