package app.ui.adapters

import app.model.CurrencyItem
import app.ui.DataBindingAdapter
import app.ui.layout.IconRowBinding

import java.util.ArrayList

import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity

import androidx.databinding.ViewDataBinding

/** The currency screen, as the adapter holds it. */
interface CurrencyListener

/**
 * The activity is stored as a CurrencyListener. ClickHandler casts it back to ConcurrencyActivity.
 */
class CurrencyAdapter(dataSet: ArrayList<CurrencyItem>, listener: ConcurrencyActivity) :
    DataBindingAdapter<CurrencyItem>(dataSet) {

    var items2: List<CurrencyItem>? = null
    /**
     * This holds a CurrencyItem id, not an index. It starts at 0, which no item has, so no row is
     * highlighted until one is picked.
     */
    var selectedPosition = 0
    val listener: CurrencyListener = listener

    override fun getLayoutRes(): Int {
        return R.layout.item_concurrency // layout for each item (1 row)
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder {
        // Any binding other than IconRowBinding throws ClassCastException.
        return BindingViewHolder(this, binding as IconRowBinding)
    }
}
