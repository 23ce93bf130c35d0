package app.intro

import app.model.IntroItem
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity

/**
 * Action 0 re-enables the next button and returns Unit. Any other action returns a new
 * IntroPagerAdapter.
 */
class IntroItemsProvider(
    private val activity: IntroActivity,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            // re-enable the next button
            0 -> {
                // The next-button handler checks loading before doing anything.
                activity.loading = true
                activity.binding.button.alpha = 1.0f
                activity.binding.button.isEnabled = true
                return Unit
            }
            // build the pager adapter with the intro pages
            else -> {
                val string = activity.getString(2131886458)
                val string2 = activity.getString(2131886190)
                // Each item pairs a resource id with two strings, given in that order.
                val item = IntroItem(2131231064, string, string2)
                val string3 = activity.getString(2131886459)
                val string4 = activity.getString(2131886191)
                val item2 = IntroItem(2131231065, string3, string4)
                val string5 = activity.getString(2131886460)
                val string6 = activity.getString(2131886192)
                val item3 = IntroItem(2131231066, string5, string6)
                val string7 = activity.getString(2131886461)
                val string8 = activity.getString(2131886193)
                val item4 = IntroItem(2131231067, string7, string8)
                val string9 = activity.getString(2131886462)
                val string10 = activity.getString(2131886194)
                val item5 = IntroItem(2131231068, string9, string10)
                val string11 = activity.getString(2131886463)
                val string12 = activity.getString(2131886195)
                val item6 = IntroItem(2131231069, string11, string12)
                val string13 = activity.getString(2131886464)
                val string14 = activity.getString(2131886196)
                val item7 = IntroItem(2131231070, string13, string14)
                // There are seven items, and list position is the page index 0..6. This must match
                // the seven titles and ad ids keyed 0..6 in PageSelectedListener.
                return IntroPagerAdapter(activity, arrayListOf(item, item2, item3, item4, item5, item6, item7))
            }
        }
    }
}
