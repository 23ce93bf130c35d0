package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row holder for [ItemAdapter]. */
abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
