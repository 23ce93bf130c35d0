/*
 * A dialog with one finish button that closes it. createBinding inflates the rating_finish_dialog
 * layout and builds a ButtonRowBinding from its root and that button, or throws if the button is
 * missing. onViewBound then makes the dialog cancelable and wires the button to dismiss.
 */
package rating

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import app.ui.BindingDialogFragment
import app.ui.layout.ButtonRowBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R

class RatingCloseDialog : BindingDialogFragment<ButtonRowBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonRowBinding {
        var inflate =
            inflater.inflate(R.layout.rating_finish_dialog, container, false)

        var id: Int

        // id is set before the null check so the exception below can name the view that was not
        // found.
        if ((inflate.findViewById(R.id.btn_finish) as AppCompatButton?).also {
                id = R.id.btn_finish
            } != null) {
            return ButtonRowBinding((inflate as LinearLayout), (inflate.findViewById(R.id.btn_finish) as AppCompatButton))
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(id)))

    }

    override fun onViewBound() {
        // Back presses and outside taps close the dialog as well as the button.
        isCancelable = true
        val binding = this.binding
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val RESULT_CODE: Int = 0
    }

}
