/*
 * Shows a calculator screen with a currency picker and fields labelled cost amount and markup
 * percent, and renders the profit and revenue LiveData of MarkupViewModel into the two result
 * rows. setupViews pushes each spinner selection to the view model, sets the labels, hides the
 * bottom section and attaches click handlers; setupOptional subscribes to the results. Both
 * observers use formatAmount, which reads the view model's unit at the moment a value arrives.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator

import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.util.ViewHelpers
import currency.CurrencyUnits
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import model.CurrencyUnit
import app.ui.layout.DetailScreenBinding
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

class MarkupCalculatorActivity :
    BaseActivity<DetailScreenBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Held in the activity's ViewModelStore, so the selected unit and results outlive
     * configuration changes such as rotation; NewInstanceFactory builds it with its no-argument
     * constructor.
     */
    val viewmodel: MarkupViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    // Rounds to two decimals (non-finite values become 0) and appends the symbol of the selected unit.
    private fun formatAmount(value: Double): String {
        val currentUnit = viewmodel.currentUnit.value ?: CurrencyUnit.USD
        // BigDecimal(Double) throws on NaN or infinity, hence the 0.0 branch; for finite input,
        // BigDecimal(2.675) holds the exact binary value just below 2.675, so HALF_UP gives 2.67.
        val number = if (!value.isNaN() && !value.isInfinite()) {
            BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
        // Groups thousands and drops trailing zeros in the default locale, so in an English locale
        // 1234.5 prints as 1,234.5 and 12.0 as 12.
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
            // Restores the unit already held by the view model, with USD when none is set, so a
            // recreated screen shows the stored currency.
            setSelection(
                adapter.getPosition(
                    viewmodel.currentUnit.value ?: CurrencyUnit.USD
                )
            )
        }
        with(binding) {
            spinner.label.text = getString(R.string.currency_unit)
            input.label.text = getString(R.string.cost_amount)
            ViewHelpers.groupThousands(input.input)
            label.label.text = getString(R.string.markup_percent)
            secondRow.subtitle.text = getString(R.string.revenue)
            firstRow.subtitle.text = getString(R.string.profit)
            ViewHelpers.hide(bottomSection)
            topSection.setOnClickListener(CalculatorClickListener(3, this@MarkupCalculatorActivity, binding))
            middleSection.setOnClickListener(ViewClickListener(binding, 5))
            // Tapping outside the fields removes focus from both inputs.
            rootView.setOnClickListener {
                input.input.clearFocus()
                label.input.clearFocus()
            }
        }
        val adId = getString(R.string.native_detail)
        loadNativeAd(adId, false, binding.container, null)
    }

    override fun setupOptional() {
        // The activity is the lifecycle owner, so rows update only while the screen is started,
        // and the observers are removed on destroy.
        viewmodel.profit.observe(this) { value ->
            binding.firstRow.title.text = formatAmount(value)
        }
        viewmodel.revenue.observe(this) { value ->
            binding.secondRow.title.text = formatAmount(value)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DetailScreenBinding {
        return DetailScreenBinding.inflate(layoutInflater)
    }
}
