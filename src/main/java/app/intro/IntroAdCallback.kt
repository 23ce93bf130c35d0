package app.intro

import app.ads.AdCallback
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity

/**
 * Runs after the interstitial of intro page [page] (kind 0: loaded and shown on page 0, kind 1: a preloaded one on a
 * later page); either way the page is completed.
 */
class IntroAdCallback(val activity: IntroActivity, val page: Int, val kind: Int) : AdCallback() {
    override fun onNextAction() {
        IntroActivity.onPageCompleted(activity, page)
    }
}
