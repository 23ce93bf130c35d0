package com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator

import adapter.CurrencyUnitAdapter
import app.ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.ui.BaseActivity
import com.bumptech.glide.e_2
import com.cytezo.financialtools.credit.cash.pay.buy.R
import currency.currencyUnits
import currency.symbol
import app.ui.layout.ActivityVatCalculatorBinding
import extensions.bindHeaderAction
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import model.CurrencyUnit
import viewmodel.VatCalculatorViewModel

class VATCalculatorActivity : BaseActivity<ActivityVatCalculatorBinding>() {
    private val viewModel: VatCalculatorViewModel by viewModels { VatCalculatorViewModel.Factory }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityVatCalculatorBinding =
        ActivityVatCalculatorBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.header.bindHeaderAction { finish() }

        val spinnerAdapter = CurrencyUnitAdapter(this, currencyUnits()).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.unitSection.spinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.getItemAtPosition(position) as? CurrencyUnit)?.let(viewModel::updateCurrencyUnit)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // With no unit chosen yet, this falls back to USD, matching the fallback in
            // formatAmount.
            setSelection(spinnerAdapter.getPosition(viewModel.currentUnit.value ?: CurrencyUnit.USD))
        }

        binding.unitSection.label.text = getString(R.string.currency_unit)
        binding.amountSection.label.text = getString(R.string.amount)
        e_2.a(binding.amountSection.input)
        binding.rateSection.label.text = getString(R.string.percentage)
        binding.amountRow.label.text = getString(R.string.amount)
        binding.vatPercentageRow.label.text = getString(R.string.vat_percentage)
        binding.vatPercentageRow.unit.text = "%"
        binding.vatAmountRow.label.text = getString(R.string.vat_amount)
        binding.amountIncludingVatRow.label.text = getString(R.string.amount_including_vat)
        binding.netAmountRow.label.text = getString(R.string.net_amount)
        binding.vatTypeSection.apply {
            firstOption.text = getString(R.string.add_vat)
            secondOption.text = getString(R.string.subtract_vat)
            // Any id other than the first option, including -1 when the group is cleared, means
            // subtract.
            group.setOnCheckedChangeListener { _, checkedId ->
                viewModel.updateAddVat(checkedId == firstOption.id)
            }
        }
        // The result block stays hidden until a calculation is done
        e_2.r(binding.vResult)

        binding.calculateButton.setOnClickListener {
            viewModel.insertCalculation(binding)
        }
        // Only the inputs are cleared; the shown results and the chosen unit stay.
        binding.resetButton.setOnClickListener {
            binding.amountSection.input.text.clear()
            binding.rateSection.input.text.clear()
        }

        val adUnitId = getString(R.string.native_detail)
        NativeAdManager.loadNativeAd(this, adUnitId, false, binding.frAds, null)
    }

    override fun setupOptional() {
        viewModel.amount.observe(this) { updateReplaceResult(it) }
        // Both percentage observers write the same row, and whichever fires last wins.
        viewModel.previousPercentage.observe(this) { updatePreviousPercentage(it) }
        viewModel.netAmount.observe(this) { updateAddAmount(it) }
        viewModel.amountIncludingVat.observe(this) { updateAddVatAmount(it) }
        viewModel.vatAmount.observe(this) { updateVatAmount(it) }
        viewModel.vatPercentage.observe(this) { updateVatPercentage(it) }
    }

    private fun updateReplaceResult(amount: Double) = with(binding) {
        amountRow.value.text = amount.formatAmount()
    }

    private fun updatePreviousPercentage(amount: Double) = with(binding) {
        vatPercentageRow.value.text = amount.takeIf { it != INITIAL_VALUE.toDouble() }?.toString().orEmpty()
    }

    private fun updateAddAmount(amount: Double) = with(binding) {
        netAmountRow.value.text = amount.formatAmount()
    }

    private fun updateAddVatAmount(amount: Double) = with(binding) {
        amountIncludingVatRow.value.text = amount.formatAmount()
    }

    private fun updateVatAmount(amount: Double) = with(binding) {
        vatAmountRow.value.text = amount.formatAmount()
    }

    private fun updateVatPercentage(percentage: Double) = with(binding) {
        // Zero is treated as "no value" and shows blank, so a genuine 0% rate also shows blank.
        vatPercentageRow.value.text = percentage.takeIf { it != INITIAL_VALUE.toDouble() }?.toString().orEmpty()
    }

    // Rounds to two decimals (NaN and infinity become 0) and appends the current unit's symbol
    private fun Double.formatAmount(): String {
        // The unit is read at format time and nothing here observes it, so shown values keep the
        // old symbol until the next emission.
        val currentUnit = viewModel.currentUnit.value ?: CurrencyUnit.USD
        val rounded = if (!isNaN() && !isInfinite()) {
            // BigDecimal(Double) takes the exact binary value, so 2.675 (stored just below it)
            // rounds to 2.67, not 2.68.
            BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // Trailing zeros are dropped: 1234.5 shows as "1,234.5" and 0.0 as "0"; separators follow
        // the default locale.
        val formatted = DecimalFormat("#,###.##").format(rounded)
        return "$formatted ${currentUnit.symbol()}"
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
