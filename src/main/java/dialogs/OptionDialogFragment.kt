/*
 * Shows a dialog with two text buttons from the title_row layout, with the first button optionally
 * hidden. onCreate removes the window title. onCreateView binds the two text views and hooks each
 * to a DialogClickListener that calls listener.firstAction or listener.secondAction. onViewCreated
 * then sizes the window to 85% of the screen width and makes the dialog non-cancelable. binding
 * holds the views only between onCreateView and onDestroyView.
 */
package dialogs

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.ui.layout.TitleRowBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.textview.BaseTextview
import splash.SplashListener
import androidx.viewbinding.ViewBindings

class OptionDialogFragment(val hideFirstButton: Boolean, val listener: SplashListener) : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: TitleRowBinding? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // Uses the system display metrics, so the width is taken from the whole screen; for
        // example, a screen 1080 px wide gives a window 918 px wide.
        val metrics = Resources.getSystem().displayMetrics
        val width = Rect(0, 0, metrics.widthPixels, metrics.heightPixels).width() * 0.85f
        dialog?.window?.apply {
            setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Set on both the fragment and its dialog, so back presses and outside taps do not dismiss
        // it.
        isCancelable = false
        dialog?.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.title_row, container, false)
        // Id reported when a required child view is missing
        var missingId = R.id.tvNoThanks
        // missingId tracks the lookup in progress, so the exception names the first view not
        // found: tvNoThanks if it is absent, otherwise tvUpdate.
        val title = ViewBindings.findChildViewById(root, R.id.tvNoThanks) as BaseTextview?
        if (title != null) {
            missingId = R.id.tvUpdate
            val subtitle = ViewBindings.findChildViewById(root, R.id.tvUpdate) as BaseTextview?
            if (subtitle != null) {
                binding = TitleRowBinding(root as LinearLayout, title, subtitle, 0)
                // GONE also frees the first button's space, so only the second button remains.
                title.visibility = if (hideFirstButton) View.GONE else View.VISIBLE
                (binding!!.title as BaseTextview).setOnClickListener(DialogClickListener(this, 0))
                (binding!!.subtitle as BaseTextview).setOnClickListener(DialogClickListener(this, 1))
                return binding!!.root
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after its view is destroyed.
        binding = null
    }
}
