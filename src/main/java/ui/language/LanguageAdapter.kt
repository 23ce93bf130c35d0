/*
 * Binds language items to rows and tracks one selected language by its code; a row click moves the
 * selection, redraws the old and new rows, then hands the click to ClickHandler.
 */
package ui.language

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.financialtools.credit.cash.pay.buy.R
import app.model.LanguageItem
import app.ui.adapters.ClickHandler
import recycler.ItemAdapter

/**
 * Show the language list using a custom adapter with selection logic and callbacks.
 *
 **/
class LanguageAdapter(
    val languages: ArrayList<LanguageItem>,
    val listener: LanguageListener
) : ItemAdapter<LanguageViewHolder>() {

    //Code of the selected language
    var selectedCode: String = ""

    override fun onCreateViewHolder(parent: RecyclerView): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(this, view)

    }

    override fun getItemCount() = languages.size

    //Binds name and flag, marks the selected language and sets the click handler

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.labelView.text = item.label
        holder.flagView.setImageResource(item.flagRes)

        // Compared against the adapter's selectedCode, so after a click only rows whose code
        // matches show the selected icon.
        val isSelected = item.code == holder.adapter.selectedCode
        holder.checkIcon.setImageResource(
            if (isSelected) R.drawable.ic_sl_selected else R.drawable.ic_sl_unselected
        )
        holder.itemView.setOnClickListener {
            holder.adapter.let { adapter ->
                val prevSelected = adapter.selectedCode
                adapter.selectedCode = item.code

                // Indices are looked up by code when the click runs rather than taken from
                // position; a result of -1 means no matching row, as when nothing was selected
                // before, and that notify is skipped. Clicking the selected row again notifies it
                // twice.
                val prevIndex = adapter.languages.indexOfFirst { it.code == prevSelected }
                val newIndex = adapter.languages.indexOfFirst { it.code == item.code }
                if (prevIndex != -1) adapter.notifyItemChanged(prevIndex)
                if (newIndex != -1) adapter.notifyItemChanged(newIndex)
                ClickHandler(adapter, item, holder, 1).onClick(it)
            }
        }

    }

}
