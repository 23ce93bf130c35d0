package calculator

import android.view.View
import android.widget.AdapterView
import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity

/** FD's compounding spinner: the chosen entry of [times] becomes the view model's compounding frequency. */
class SpinnerSelectionListener(private val activity: FDCalculatorActivity, private val times: Array<String>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.viewmodel.compoundingFrequency.value = times[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
