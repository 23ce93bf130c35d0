/*
 * A base view holder that keeps its data binding and sends whole-row clicks to a type 0
 * CalculatorClickListener holding its adapter.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder Class
 */
abstract class BindingViewHolder(adapter: DataBindingAdapter<*>, val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bind data to view
     */
    abstract fun bind(item: Any?)

    init {
        binding.root.setOnClickListener(CalculatorClickListener(0, this, adapter))
    }
}
