package common

import app.ads.AdCallback
import app.ui.BaseActivity
import dashboard.HomeDestination

/**
 * Runs when Home's interstitial is done (shown, skipped or failed) and opens [destination].
 * [type] is the merged callback's case; Home passes 1, the only case the app uses.
 */
class AdFinishedCallback(val destination: HomeDestination, val activity: BaseActivity<*>, val type: Int) : AdCallback() {
    override fun onNextAction() {
        activity.openScreen(destination.screen)
    }
}
