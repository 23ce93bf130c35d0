package ui.language

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytezo.financialtools.credit.cash.pay.buy.R
import recycler.ItemHolder

/**
 *  Holds the label, flag and selection icon of one language row.
 */
class LanguageViewHolder(
    val adapter: LanguageAdapter,
    itemView: View,

) : ItemHolder(itemView) {

    init {
        // The row container is only looked up, not kept
        val root: LinearLayout = itemView.findViewById(R.id.vItemLanguage)
    }

    /**
     * Views are looked up once per holder, so binding a row does not search the layout again.
     */
    val labelView: TextView = itemView.findViewById(R.id.tvLabel)
    val flagView: ImageView = itemView.findViewById(R.id.imgLanguage)
    val checkIcon: ImageView = itemView.findViewById(R.id.imgSelect)
    companion object{
        // onCreateViewHolder takes no view type, so every row uses the same layout.
        const val DEFAULT_VIEW_TYPE = 0
    }

}
