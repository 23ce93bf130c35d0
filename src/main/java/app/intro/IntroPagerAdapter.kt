/*
 * Binds the seven IntroItem pages to the item_intro layout through the DataBindingAdapter base.
 * The base asks getLayoutRes for the layout to inflate. It then hands the resulting binding to
 * createViewHolder, which wraps it in a BindingViewHolder tied to this adapter.
 */
package app.intro

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.model.IntroItem
import app.ui.DataBindingAdapter
import app.ui.adapters.BindingViewHolder
import app.ui.layout.ItemIntroBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity

class IntroPagerAdapter(
    context: IntroActivity,
    lists: ArrayList<IntroItem>
) : DataBindingAdapter<IntroItem>(lists) {

    val context: Context = context

    var dataList: List<Any?>? = null

    /**
     * The binding must come from the layout in getLayoutRes, or the cast throws.
     */
    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder {
        return BindingViewHolder(this, binding as ItemIntroBinding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_intro
    }
}
