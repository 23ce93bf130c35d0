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
                // Each item pairs a resource id with two strings, given in that order.
                // There are seven items, and list position is the page index 0..6. This must match
                // the seven titles and ad ids keyed 0..6 in PageSelectedListener.
                return IntroPagerAdapter(activity, arrayListOf(
                    IntroItem(R.drawable.img_intro_1, activity.getString(R.string.intro_title_1), activity.getString(R.string.intro_desc_1)),
                    IntroItem(R.drawable.img_intro_2, activity.getString(R.string.intro_title_2), activity.getString(R.string.intro_desc_2)),
                    IntroItem(R.drawable.img_intro_3, activity.getString(R.string.intro_title_3), activity.getString(R.string.intro_desc_3)),
                    IntroItem(R.drawable.img_intro_4, activity.getString(R.string.intro_title_4), activity.getString(R.string.intro_desc_4)),
                    IntroItem(R.drawable.img_intro_5, activity.getString(R.string.intro_title_5), activity.getString(R.string.intro_desc_5)),
                    IntroItem(R.drawable.img_intro_6, activity.getString(R.string.intro_title_6), activity.getString(R.string.intro_desc_6)),
                    IntroItem(R.drawable.img_intro_7, activity.getString(R.string.intro_title_7), activity.getString(R.string.intro_desc_7))
                ))
            }
        }
    }
}
