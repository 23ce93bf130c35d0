package app.ui.adapters

import app.model.CurrencyItem
import app.ui.DataBindingAdapter
import app.ui.layout.ItemCurrencyBinding

import java.util.ArrayList

import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity

import androidx.databinding.ViewDataBinding

/**
 * The activity is stored as a CurrencyListener. ClickHandler casts it back to ConcurrencyActivity.
 */
class CurrencyAdapter(dataSet: ArrayList<CurrencyItem>, listener: ConcurrencyActivity) :
    DataBindingAdapter(dataSet) {

    var items2: List<CurrencyItem>? = null
    /**
     * This holds a CurrencyItem id, not an index. It starts at 0, so the item with id 0 is
     * highlighted first.
     */
    var selectedPosition = 0
    val listener: CurrencyListener = listener

    override fun getLayoutRes(): Int {
        return R.layout.button_page_bg // layout for each item (1 row)
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder {
        // Any binding other than ItemCurrencyBinding throws ClassCastException.
        return BindingViewHolder(this, binding as ItemCurrencyBinding)
    }
}
