package app.intro

import app.model.IntroItem
import com.cytezo.financialtools.credit.cash.pay.buy.R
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
                val string = activity.getString(R.string.intro_title_1)
                val string2 = activity.getString(R.string.intro_desc_1)
                // Each item pairs a resource id with two strings, given in that order.
                val item = IntroItem(R.drawable.img_intro_1, string, string2)
                val string3 = activity.getString(R.string.intro_title_2)
                val string4 = activity.getString(R.string.intro_desc_2)
                val item2 = IntroItem(R.drawable.img_intro_2, string3, string4)
                val string5 = activity.getString(R.string.intro_title_3)
                val string6 = activity.getString(R.string.intro_desc_3)
                val item3 = IntroItem(R.drawable.img_intro_3, string5, string6)
                val string7 = activity.getString(R.string.intro_title_4)
                val string8 = activity.getString(R.string.intro_desc_4)
                val item4 = IntroItem(R.drawable.img_intro_4, string7, string8)
                val string9 = activity.getString(R.string.intro_title_5)
                val string10 = activity.getString(R.string.intro_desc_5)
                val item5 = IntroItem(R.drawable.img_intro_5, string9, string10)
                val string11 = activity.getString(R.string.intro_title_6)
                val string12 = activity.getString(R.string.intro_desc_6)
                val item6 = IntroItem(R.drawable.img_intro_6, string11, string12)
                val string13 = activity.getString(R.string.intro_title_7)
                val string14 = activity.getString(R.string.intro_desc_7)
                val item7 = IntroItem(R.drawable.img_intro_7, string13, string14)
                // There are seven items, and list position is the page index 0..6. This must match
                // the seven titles and ad ids keyed 0..6 in PageSelectedListener.
                return IntroPagerAdapter(activity, arrayListOf(item, item2, item3, item4, item5, item6, item7))
            }
        }
    }
}
