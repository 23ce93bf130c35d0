package tips

import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity

/** Shows one Tips result: [index] 0 tip, 1 total, 2 tip per person, 3 total per person. */
class ObserverCallback(private val activity: TipsCalculatorActivity, private val index: Int) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        val binding = activity.binding
        val row = when (index) {
            0 -> binding.resultTip
            1 -> binding.resultTotal
            2 -> binding.resultTipAmount
            else -> binding.resultTotalPerPerson
        }
        row.title.text = TipsCalculatorActivity.formatAmount(activity, amount)
    }
}
