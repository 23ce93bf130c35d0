/*
 * Adapts a fixed list to a RecyclerView using one layout for every row. Each holder is created by
 * the subclass from a binding inflated from getLayoutRes without attaching it to the parent. Each
 * bound position passes its item to the holder's bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingAdapter<T>(listData: ArrayList<T>) : RecyclerView.Adapter<BindingViewHolder>(){

    @JvmField
    val items: List<T> = listData

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }


    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return createViewHolder( DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(), parent, false))
    }

    /**
     * Override getLayoutRes method to send layout for view holder
     */
    abstract fun getLayoutRes(): Int

    /**
     * Override createViewHolder method to create view holder
     */
    abstract fun createViewHolder(binding: ViewDataBinding): BindingViewHolder

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
