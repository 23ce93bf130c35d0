/*
 * A single click listener handles two flows, chosen by type: 0 for a currency row in
 * ConcurrencyActivity, and any other value for a language row. Each flow casts the adapter, data
 * and holder to its own classes and records the chosen item in the screen's state. It runs an ad
 * action only while a flag (adShown or adReloaded) is false, then sets that flag. Finally it
 * updates the adapter's selection marker.
 */
package app.ui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity

import app.ads.NativeAdManager
import ui.language.LanguageAdapter
import ui.language.LanguageViewHolder
import app.model.CurrencyItem
import app.model.LanguageItem
import app.util.AppPrefs

class ClickHandler(
    val target: RecyclerView.Adapter<*>,
    val data: Any,
    val holder: RecyclerView.ViewHolder,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = target as CurrencyAdapter
                val item = data as CurrencyItem
                val viewHolder = holder as BindingViewHolder
                val listener = adapter.listener
                viewHolder.adapterPosition
                // The listener is cast to ConcurrencyActivity, so the adapter must have been built
                // with that activity.
                val activity = listener as ConcurrencyActivity
                if (!activity.adShown) {
                    activity.updateAds(true)
                }
                AppPrefs.setCurrency(item.code)
                activity.itemAdapter.value.notifyDataSetChanged()
                // The item's id, not its row index, is stored: picking the item with id 5 sets
                // both selectedCount and selectedPosition to 5.
                val newPos = item.id
                activity.selectedCount = newPos
                activity.updateButtonState()
                activity.adShown = true
                adapter.selectedPosition = newPos
            }
            else -> {
                val adapter = target as LanguageAdapter
                val item = data as LanguageItem
                val viewHolder = holder as LanguageViewHolder
                val listener = adapter.listener
                viewHolder.adapterPosition
                val activity = listener.activity
                activity.selectedLanguageCode = item.code
                // Full alpha makes the Done button look active once any language is picked.
                activity.binding.btnDone.setAlpha(1.0f)
                // The native ad is shown only on the first pick, because adReloaded stays true
                // afterwards.
                if (!activity.adReloaded) {
                    val string = activity.getString(R.string.native_language_selected)
                    NativeAdManager.showNativeAd(activity, string, activity.binding.frAd, true)
                }
                activity.adReloaded = true
                adapter.selectedCode = item.code
                // A full refresh redraws the old and new rows against the new selectedCode.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
