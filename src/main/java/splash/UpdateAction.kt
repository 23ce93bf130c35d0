package splash

import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity

/**
 * A button of the update dialog: actions 0 and 1 are the optional dialog's first and second buttons, 2 and 3
 * the forced dialog's (whose first is hidden). A first button (No thanks) closes the dialog and goes on to
 * consent; a second button (Update) opens the store listing, which closes the splash.
 */
class UpdateAction(private val activity: SplashActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            1, 3 -> SplashRunnable(activity, 2).run()
            else -> SplashRunnable(activity, 3).run()
        }
    }
}
