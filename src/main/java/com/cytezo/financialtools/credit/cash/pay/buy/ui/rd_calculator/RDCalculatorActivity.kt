package com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator

import Q3.currencyUnits
import Q3.symbolOf
import M6.setOnHeaderAction
import T1.BaseActivity
import W1.Unit
import X1.CompactScreenBinding
import a2.CurrencyUnitAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.e_2
import f2.RDViewModel
import app.ads.loadNativeAd
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class RDCalculatorActivity :
    BaseActivity<CompactScreenBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val viewmodel: RDViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    // Rounds to two decimals (non-finite values become 0) and appends the symbol of the selected unit.
    private fun formatAmount(value: Double): String {
        // Falls back to USD while no unit has been chosen.
        val currentUnit = viewmodel.currentUnit.value ?: Unit.USD
        // BigDecimal(double) throws on NaN or infinity, so those values show as 0 instead.
        val number = if (!value.isNaN() && !value.isInfinite()) {
            // BigDecimal(double) keeps the exact binary value, so 2.675, stored as 2.67499…,
            // rounds to 2.67 and not 2.68.
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // The optional fraction digits drop trailing zeros, so 1234.5 shows as "1,234.5" and 0.0
        // as "0". Separators follow the default locale.
        val formatter = DecimalFormat("#,###.##")
        return "${formatter.format(number)} ${currentUnit.symbolOf()}"
    }

    override fun setupViews() {
        binding.mHeader.setOnHeaderAction { finish() }
        val adapter = CurrencyUnitAdapter(this, currencyUnits())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes a fresh currencyUnits() list, so that list must keep
                    // the same order as the one given to the adapter.
                    viewmodel.updateCurrency(currencyUnits()[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            setSelection(
                adapter.getPosition(
                    viewmodel.currentUnit.value ?: Unit.USD
                )
            )
        }
        with(binding) {
            vInvestAmount.label.text = getString(2131886469)
            e_2.a(vInvestAmount.edtText)
            spinner.label.text = getString(2131886188)
            input.label.text = getString(2131886208)
            secondInput.label.text = getString(2131886437)
            secondRow.subtitle.text = getString(2131886469)
            thirdRow.subtitle.text = getString(2131886468)
            firstRow.subtitle.text = getString(2131886287)
            e_2.r(vResult)
            topSection.setOnClickListener {
                // Empty or unparsable text in any of the three fields counts as 0. For example,
                // "1,000" is read as 0 and does not throw.
                val amount = vInvestAmount.edtText.text.toString().toDoubleOrNull() ?: 0.0
                val rate = input.edtText.text.toString().toDoubleOrNull() ?: 0.0
                val years = secondInput.edtText.text.toString().toDoubleOrNull() ?: 0.0
                viewmodel.calculate(amount, rate, years)
            }
            mainContainer.setOnClickListener {
                // Tapping outside the inputs removes focus from all three fields.
                vInvestAmount.edtText.clearFocus()
                input.edtText.clearFocus()
                secondInput.edtText.clearFocus()
            }
            // Passes the raw view id of the checked button to the view model.
            group.group.setOnCheckedChangeListener { _, checkedId ->
                viewmodel.onTypeChanged(checkedId)
            }
        }
        val adId = getString(2131886356)
        loadNativeAd(adId, false, binding.frAds, null)
    }

    override fun setupOptional() {
        // The unit is read when each value arrives, so a shown amount keeps the symbol that was
        // selected at that moment.
        viewmodel.firstState.observe(this) { value ->
            binding.firstRow.value.text = formatAmount(value)
        }
        viewmodel.secondState.observe(this) { value ->
            binding.secondRow.value.text = formatAmount(value)
        }
        viewmodel.thirdState.observe(this) { value ->
            binding.thirdRow.value.text = formatAmount(value)
        }
        viewmodel.fourthState.observe(this) { visible ->
            binding.vResult.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): CompactScreenBinding {
        return CompactScreenBinding.inflate(layoutInflater)
    }
}
