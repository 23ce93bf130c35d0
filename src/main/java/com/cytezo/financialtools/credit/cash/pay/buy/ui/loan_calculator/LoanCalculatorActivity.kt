/*
 * Drives the loan calculator screen: it fills the currency spinner and the input labels, keeps the
 * years/months choice in sync, wires Calculate and Reset, and loads a native ad. State flows
 * through LoanCalculatorViewModel both ways: the spinner and radio group write currentUnit and
 * isTenureInYears, and the three result LiveData observed in setupOptional are rendered through
 * formatAmount. Results are hidden when the screen is set up.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.ads.NativeAdManager
import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.ui.layout.ActivityLoanCalculatorBinding
import app.util.ViewHelpers
import com.cytezo.financialtools.credit.cash.pay.buy.R
import currency.CurrencyUnits
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import model.CurrencyUnit
import spinner.CurrencyUnitAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class LoanCalculatorActivity : BaseActivity<ActivityLoanCalculatorBinding>() {

    val viewModel: LoanCalculatorViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoanCalculatorBinding =
        ActivityLoanCalculatorBinding.inflate(layoutInflater)

    // Rounds to two decimals (non-finite values become 0) and appends the symbol of the selected unit.
    private fun formatAmount(value: Double): String {
        // Falls back to USD while currentUnit holds no value, so an amount is never shown without
        // a symbol.
        val currentUnit = viewModel.currentUnit.value ?: CurrencyUnit.USD
        val number = if (!value.isNaN() && !value.isInfinite()) {
            // BigDecimal(double) keeps the exact binary value, so HALF_UP rounds that value: 2.675
            // is stored as slightly less than 2.675 and becomes 2.67, not 2.68.
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // The pattern groups thousands and drops trailing zeros: in an English locale 1234.5 shows
        // as "1,234.5" and 1000.0 as "1,000", followed by a space and the unit's symbol.
        return "${DecimalFormat("#,###.##").format(number)} ${CurrencyUnits.symbol(currentUnit)}"
    }

    override fun setupViews() {
        binding.mHeader.setOnBackClickListener { finish() }
        val adapter = CurrencyUnitAdapter(this, CurrencyUnits.units())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.vCurrency.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // getItem can return null; USD is written in that case.
                    viewModel.updateCurrency(adapter.getItem(position) ?: CurrencyUnit.USD)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Preselects the unit already in the view model, which starts from the saved
            // preference. The listener is set before this call, so a selection event writes that
            // same unit back.
            setSelection(adapter.getPosition(viewModel.currentUnit.value ?: CurrencyUnit.USD))
        }
        with(binding) {
            vCurrency.label.text = getString(R.string.currency_unit)
            loanAmountInput.label.text = getString(R.string.loan_amount)
            ViewHelpers.groupThousands(loanAmountInput.input)
            interestRateInput.label.text = getString(R.string.interest_rate)
            loanTermInput.label.text = getString(R.string.tenure)
            resultMonthlyEmi.subtitle.text = getString(R.string.monthly_payment)
            resultTotalPayment.subtitle.text = getString(R.string.total_payment)
            resultTotalInterest.subtitle.text = getString(R.string.total_interest)
            ViewHelpers.hide(vResult)
            // The term is in years while the first button (years) is checked.
            viewModel.isTenureInYears.value = vTenureType.group.checkedRadioButtonId == vTenureType.firstOption.id
            // Keeps isTenureInYears in step with later changes to the radio group; the line above
            // covers the state at setup.
            vTenureType.group.setOnCheckedChangeListener { _, checkedId ->
                viewModel.isTenureInYears.value = checkedId == vTenureType.firstOption.id
            }
            // Type 2 is the loan case of the shared calculator listener. It gets both this
            // activity and the binding.
            btnCalculate.setOnClickListener(CalculatorClickListener(2, this@LoanCalculatorActivity, binding))
            // Reset uses case 4 of the general view listener on this binding.
            btnReset.setOnClickListener(ViewClickListener(binding, 4))
        }
        NativeAdManager.loadNativeAd(this, getString(R.string.native_detail), false, binding.frAds, null)
    }

    override fun setupOptional() {
        // formatAmount reads currentUnit when a result arrives. A later change of currency alone
        // does not reformat text that is already shown.
        viewModel.monthlyEmi.observe(this) { value ->
            binding.resultMonthlyEmi.title.text = formatAmount(value)
        }
        viewModel.totalPayment.observe(this) { value ->
            binding.resultTotalPayment.title.text = formatAmount(value)
        }
        viewModel.totalInterest.observe(this) { value ->
            binding.resultTotalInterest.title.text = formatAmount(value)
        }
    }
}
