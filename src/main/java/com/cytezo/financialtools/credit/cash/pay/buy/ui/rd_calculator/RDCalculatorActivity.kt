/*
 * Shows a calculator screen with a currency picker, fields labelled total investment, interest
 * rate and tenure, and a radio group for the tenure unit, and renders the estimated returns,
 * invested amount and total value LiveData of RDViewModel into three result rows. setupViews
 * pushes spinner selections and the tenure-unit choice to the view model, sets the labels, hides
 * the bottom section and attaches click handlers; setupOptional subscribes to the three results.
 * Every row is formatted by formatAmount with the unit current when its value arrives.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator

import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.util.ViewHelpers
import currency.CurrencyUnits
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import model.CurrencyUnit
import app.ui.layout.CompactScreenBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ads.loadNativeAd
import com.cytezo.financialtools.credit.cash.pay.buy.R
import spinner.CurrencyUnitAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class RDCalculatorActivity :
    BaseActivity<CompactScreenBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Held in the activity's ViewModelStore, so the unit, tenure flag and results survive
     * configuration changes; NewInstanceFactory creates it with its no-argument constructor.
     */
    val viewmodel: RDViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    // Rounds to two decimals (non-finite values become 0) and appends the symbol of the selected unit.
    private fun formatAmount(value: Double): String {
        val currentUnit = viewmodel.currentUnit.value ?: CurrencyUnit.USD
        // NaN or infinity would make BigDecimal throw, so they show as 0; finite values round half
        // up on their exact binary value, so 1.005, stored just below 1.005, becomes 1.0.
        val number = if (!value.isNaN() && !value.isInfinite()) {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // Separators follow the default locale; in an English locale 1234567.891 is first rounded
        // to 1234567.89 and then prints as 1,234,567.89, while 1.0 prints as 1.
        val formatter = DecimalFormat("#,###.##")
        return "${formatter.format(number)} ${CurrencyUnits.symbol(currentUnit)}"
    }

    override fun setupViews() {
        binding.header.setOnBackClickListener { finish() }
        val adapter = CurrencyUnitAdapter(this, CurrencyUnits.units())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes a fresh units() list, so that list must keep the same
                    // order as the one given to the adapter.
                    viewmodel.updateCurrency(CurrencyUnits.units()[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Selects the unit the view model already holds, falling back to USD, so the spinner
            // matches the stored currency after recreation.
            setSelection(
                adapter.getPosition(
                    viewmodel.currentUnit.value ?: CurrencyUnit.USD
                )
            )
        }
        with(binding) {
            label.label.text = getString(R.string.total_investment)
            ViewHelpers.groupThousands(label.input)
            spinner.label.text = getString(R.string.currency_unit)
            input.label.text = getString(R.string.interest_rate)
            secondInput.label.text = getString(R.string.tenure)
            secondRow.subtitle.text = getString(R.string.total_investment)
            thirdRow.subtitle.text = getString(R.string.total_value)
            firstRow.subtitle.text = getString(R.string.estimated_returns)
            ViewHelpers.hide(bottomSection)
            topSection.setOnClickListener(CalculatorClickListener(4, this@RDCalculatorActivity, binding))
            middleSection.setOnClickListener(ViewClickListener(binding, 6))
            // Tapping outside the fields drops focus from all three inputs.
            rootView.setOnClickListener {
                label.input.clearFocus()
                input.input.clearFocus()
                secondInput.input.clearFocus()
            }
            // The tenure is in years while the first button (years) is checked.
            viewmodel.isTenureInYears.value = group.group.checkedRadioButtonId == group.firstOption.id
            // The listener fires only on later changes, which is why the flag is also seeded from
            // the layout's initial check just above.
            group.group.setOnCheckedChangeListener { _, checkedId ->
                viewmodel.isTenureInYears.value = checkedId == group.firstOption.id
            }
        }
        val adId = getString(R.string.native_detail)
        loadNativeAd(adId, false, binding.container, null)
    }

    override fun setupOptional() {
        // Observed with the activity as lifecycle owner, so the three rows update only while it is
        // started, and each uses the currency symbol selected when its value was last emitted.
        viewmodel.estimatedReturns.observe(this) { value ->
            binding.firstRow.title.text = formatAmount(value)
        }
        viewmodel.investedAmount.observe(this) { value ->
            binding.secondRow.title.text = formatAmount(value)
        }
        viewmodel.totalValue.observe(this) { value ->
            binding.thirdRow.title.text = formatAmount(value)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): CompactScreenBinding {
        return CompactScreenBinding.inflate(layoutInflater)
    }
}
