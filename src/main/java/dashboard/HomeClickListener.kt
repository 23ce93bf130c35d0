package dashboard

import android.view.View
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity

/** A Home tap: [code] (0..6) picks the HomeDestination, shown after the home interstitial. */
class HomeClickListener(val activity: HomeActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showAdThenOpen(HomeDestination.entries[code])
    }
}
