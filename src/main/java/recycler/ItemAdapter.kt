package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An adapter whose rows are built from the RecyclerView alone; every row has the same view type. */
abstract class ItemAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun onCreateViewHolder(parent: RecyclerView): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent as RecyclerView)
}
