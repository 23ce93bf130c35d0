/*
 * Inflates activity_language and looks up its three views by id, exposing them to
 * LanguageActivity.
 */
package ui.language

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.financialtools.credit.cash.pay.buy.R

/** View binding of activity_language: the language list, the native ad slot and the Done button. */
class LanguageBinding(
    private val rootView: LinearLayout,
    val rvLanguage: RecyclerView,
    val frAd: FrameLayout,
    val btnDone: Button
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): LanguageBinding {
            // Inflated without a parent, so the root is not attached here. The cast below requires
            // the layout's root to be a LinearLayout and throws otherwise.
            val view = inflater.inflate(R.layout.activity_language, null, false)
            return LanguageBinding(
                view as LinearLayout,
                view.findViewById(R.id.rvLanguage),
                view.findViewById(R.id.frAd),
                view.findViewById(R.id.btnDone)
            )
        }
    }
}
