/*
 * One view holder class serves two adapters. The constructor chosen fixes type (0 for currency
 * rows, 1 for intro pages), and bind casts args, binding and adapter to match that type. For
 * currency rows, bind compares each item's id with the adapter's selectedPosition to pick the
 * background and text colours, then attaches a type-0 ClickHandler. For intro pages, bind fills
 * the title, description and image.
 */
package app.ui.adapters

import app.intro.IntroPagerAdapter
import app.model.CurrencyItem
import app.model.IntroItem
import app.ui.DataBindingAdapter
import app.ui.BindingViewHolder as DataBindingViewHolder
import app.ui.layout.IconRowBinding
import app.ui.layout.ItemIntroBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cytezo.financialtools.credit.cash.pay.buy.R

class BindingViewHolder : DataBindingViewHolder {
    // 0: currency row, 1: intro page
    val type: Int
    /**
     * This is held as the base adapter type, and bind casts it back by type, so each adapter must
     * stay paired with the type its constructor set.
     */
    val adapter: DataBindingAdapter<*>

    constructor(adapter: CurrencyAdapter, binding: IconRowBinding) : super(adapter, binding) {
        this.type = 0
        this.adapter = adapter
    }

    constructor(adapter: IntroPagerAdapter, binding: ItemIntroBinding) : super(adapter, binding) {
        this.type = 1
        this.adapter = adapter
    }

    /**
     * Passing args of the wrong model class for type throws ClassCastException at the first cast.
     */
    public override fun bind(args: Any?) {
        val strategy = DiskCacheStrategy.ALL
        when (type) {
            0 -> {
                val item = args as CurrencyItem
                // This runs any queued data-binding work now, before the direct view writes below.
                binding.executePendingBindings()
                val currencyAdapter = adapter as CurrencyAdapter
                val binding = binding as IconRowBinding
                val context = binding.container.context
                // For example, with selectedPosition 3, the item whose id is 3 gets selected_bg
                // and red text, and every other row gets the default background and gray text.
                binding.container.background =
                    context.getDrawable(if (item.id == currencyAdapter.selectedPosition) R.drawable.selected_bg else R.drawable.ic_curency_bg)
                binding.title.text = item.code.name
                binding.subtitle.text = item.name
                binding.title.setTextColor(if (item.id == currencyAdapter.selectedPosition) context.getColor(R.color.red) else context.getColor(R.color.gray))
                binding.subtitle.setTextColor(if (item.id == currencyAdapter.selectedPosition) context.getColor(R.color.red) else context.getColor(R.color.gray))
                Glide.with(context).load(context.getDrawable(item.icon)).apply(RequestOptions().diskCacheStrategy(strategy)).into(binding.icon)
                // A new ClickHandler is set on every bind, so a recycled row's listener carries
                // the item it currently shows.
                binding.container.setOnClickListener(ClickHandler(currencyAdapter, item, this, 0))
            }
            else -> {
                // Any type other than 0 takes this branch and must be given an IntroItem.
                val item = args as IntroItem
                binding.executePendingBindings()
                val binding = binding as ItemIntroBinding
                binding.txtTitle.text = item.title
                binding.txtDescription.text = item.description
                val introAdapter = adapter as IntroPagerAdapter
                // Unlike the currency branch, this takes its context from the adapter rather than
                // from a view.
                Glide.with(introAdapter.context).load(introAdapter.context.getDrawable(item.image)).apply(RequestOptions().diskCacheStrategy(strategy)).into(binding.imgIntro)
            }
        }
    }
}
