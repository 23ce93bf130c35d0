/*
 * A VAT calculator screen: the user picks a currency unit, enters an amount and a percentage, and
 * chooses whether VAT is added or subtracted. setupViews wires the spinner and the add/subtract
 * radio group to the view model, hands calculate and reset to click listeners that receive the
 * whole binding, hides the result block and loads a native ad. setupOptional observes the view
 * model's LiveData and writes each value into its result row. Every amount shown passes through
 * formatAmount, which reads the selected unit at the moment it formats.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator

import app.ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.util.ViewHelpers
import com.cytezo.financialtools.credit.cash.pay.buy.R
import currency.CurrencyUnits
import app.ui.layout.ActivityVatCalculatorBinding
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import model.CurrencyUnit
import spinner.CurrencyUnitAdapter
import viewmodel.VatCalculatorViewModel

class VATCalculatorActivity : BaseActivity<ActivityVatCalculatorBinding>() {
    /**
     * Obtained through viewModels, so the instance is scoped to this activity and survives
     * configuration changes; both setup methods and formatAmount read the same instance.
     */
    val viewModel: VatCalculatorViewModel by viewModels { VatCalculatorViewModel.Factory }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityVatCalculatorBinding =
        ActivityVatCalculatorBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.header.setOnBackClickListener { finish() }

        val spinnerAdapter = CurrencyUnitAdapter(this, CurrencyUnits.units()).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.unitSection.spinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Only an item that is a CurrencyUnit reaches the view model; a null parent or
                // another item type is ignored.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.getItemAtPosition(position) as? CurrencyUnit)?.let(viewModel::updateCurrencyUnit)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // Preselects the view model's unit, falling back to USD when it holds none.
            setSelection(spinnerAdapter.getPosition(viewModel.currentUnit.value ?: CurrencyUnit.USD))
        }

        binding.unitSection.label.text = getString(R.string.currency_unit)
        binding.amountSection.label.text = getString(R.string.amount)
        ViewHelpers.groupThousands(binding.amountSection.input)
        binding.rateSection.label.text = getString(R.string.percentage)
        binding.amountRow.subtitle.text = getString(R.string.amount)
        binding.vatPercentageRow.subtitle.text = getString(R.string.vat_percentage)
        binding.vatAmountRow.subtitle.text = getString(R.string.vat_amount)
        binding.amountIncludingVatRow.subtitle.text = getString(R.string.amount_including_vat)
        binding.netAmountRow.subtitle.text = getString(R.string.net_amount)
        binding.vatTypeSection.apply {
            firstOption.text = getString(R.string.add_vat)
            secondOption.text = getString(R.string.subtract_vat)
            // Only the first option means adding VAT; the second option, or a cleared group
            // (checked id -1), sends false.
            group.setOnCheckedChangeListener { _, checkedId ->
                viewModel.updateAddVat(checkedId == firstOption.id)
            }
        }
        // The result block stays hidden until a calculation is done
        ViewHelpers.hide(binding.vResult)

        binding.calculateButton.setOnClickListener(CalculatorClickListener(6, this, binding))
        binding.resetButton.setOnClickListener(ViewClickListener(binding, 9))

        val adUnitId = getString(R.string.native_detail)
        NativeAdManager.loadNativeAd(this, adUnitId, false, binding.frAds, null)
    }

    override fun setupOptional() {
        viewModel.amount.observe(this) { updateReplaceResult(it) }
        // Subtracting VAT, the result is the net amount and the amount includes VAT; adding, the
        // other way round.
        viewModel.resultAmount.observe(this) { result ->
            val amount = viewModel.amount.value ?: 0.0
            // A null flag counts as not included. Example: included, amount 100 and result 80 put
            // 80 in the net row and 100 in the row including VAT.
            val included = viewModel.isVatIncluded.value == true
            updateAddAmount(if (included) result else amount)
            updateAddVatAmount(if (included) amount else result)
        }
        viewModel.vatAmount.observe(this) { updateVatAmount(it) }
        viewModel.vatRate.observe(this) { updateVatPercentage(it) }
    }

    private fun updateReplaceResult(amount: Double) = with(binding) {
        amountRow.title.text = amount.formatAmount()
    }

    private fun updateAddAmount(amount: Double) = with(binding) {
        netAmountRow.title.text = amount.formatAmount()
    }

    private fun updateAddVatAmount(amount: Double) = with(binding) {
        amountIncludingVatRow.title.text = amount.formatAmount()
    }

    private fun updateVatAmount(amount: Double) = with(binding) {
        vatAmountRow.title.text = amount.formatAmount()
    }

    private fun updateVatPercentage(percentage: Double) = with(binding) {
        // A rate equal to INITIAL_VALUE shows as empty text instead of "0.0"; 20.0 shows as
        // "20.0".
        vatPercentageRow.title.text = percentage.takeIf { it != INITIAL_VALUE.toDouble() }?.toString().orEmpty()
    }

    // Rounds to two decimals (NaN and infinity become 0) and appends the current unit's symbol
    private fun Double.formatAmount(): String {
        // The unit is read on each call, so changing the spinner alters the symbol only when an
        // observer next formats a value.
        val currentUnit = viewModel.currentUnit.value ?: CurrencyUnit.USD
        val rounded = if (!isNaN() && !isInfinite()) {
            // HALF_UP to two places, e.g. 12.3456 becomes 12.35.
            BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // The pattern groups thousands and drops trailing zeros: 1234.5 gives "1,234.5" and 1000.0
        // gives "1,000".
        val formatted = DecimalFormat("#,###.##").format(rounded)
        return "$formatted ${CurrencyUnits.symbol(currentUnit)}"
    }

    companion object {
        /**
         * Serves in updateVatPercentage as the rate that is left blank.
         */
        const val INITIAL_VALUE = 0
    }
}
