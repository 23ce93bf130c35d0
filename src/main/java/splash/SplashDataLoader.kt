package splash

import app.ads.AdConfigStore
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity

suspend fun SplashActivity.loadSplashData() {
        // The checker holds this activity, so any update dialog attaches to its fragment manager.
        AdConfigStore.fetchConfigs(UpdateChecker(this))
    }
