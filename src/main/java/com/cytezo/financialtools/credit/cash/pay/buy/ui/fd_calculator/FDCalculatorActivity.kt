/*
 * Builds a calculator screen from spinners for currency unit and number of times, labelled inputs,
 * a tenure radio group and three result rows. CalculatorViewModel LiveData feed the result rows
 * through formatAmount, which also reads the view model's current unit. User input reaches the
 * view model through the spinner listeners and the radio group, and a tenure change hides the
 * result section again.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator

import app.ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.util.ViewHelpers
import calculator.CalculatorViewModel
import calculator.CalculatorViewModelFactory
import calculator.SpinnerSelectionListener
import com.cytezo.financialtools.credit.cash.pay.buy.R
import currency.CurrencyUnits
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import app.ui.layout.ScreenBinding
import model.CurrencyUnit
import spinner.CurrencyUnitAdapter
import spinner.TimesAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class FDCalculatorActivity : BaseActivity<ScreenBinding>() {
  /**
   * The viewModels delegate builds the view model with the custom factory on first access and
   * keeps it across configuration changes.
   */
  private val calculatorViewModel =
    viewModels<CalculatorViewModel> { CalculatorViewModelFactory() }

  val viewmodel: CalculatorViewModel get() = calculatorViewModel.value

  override fun inflateBinding(layoutInflater: LayoutInflater) : ScreenBinding {
    return ScreenBinding.inflate(layoutInflater)
  }

  override fun setupOptional() {
    // Rows are rewritten only when these LiveData emit, and formatAmount reads the unit that is
    // current at that moment.
    viewmodel.investedAmount.observe(this) { amount ->
      binding.secondRow.title.text = formatAmount(amount)
    }
    viewmodel.interestEarned.observe(this) { amount ->
      binding.thirdRow.title.text = formatAmount(amount)
    }
    viewmodel.maturityAmount.observe(this) { amount ->
      binding.fourthRow.title.text = formatAmount(amount)
    }
  }

  override fun setupViews() {
    val header = binding.header
    header.setOnBackClickListener { finish() }
    val unitAdapter = CurrencyUnitAdapter(this, CurrencyUnits.units())
    unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    val currencySpinner = binding.firstSpinner.spinner
    currencySpinner.adapter = unitAdapter
    currencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent or an item that is not a CurrencyUnit falls back to USD instead of
        // skipping the update.
        viewmodel.updateUnit(parent?.getItemAtPosition(position) as? CurrencyUnit ?: CurrencyUnit.USD)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    // Puts the spinner on the view model's current unit, or on USD when none is set, so the
    // spinner matches after recreation. setSelection may also fire onItemSelected.
    currencySpinner.setSelection(unitAdapter.getPosition(viewmodel.currentUnit.value ?: CurrencyUnit.USD))
    val array = resources.getStringArray(R.array.number_of_times)
    val adapter = TimesAdapter(this, array)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    val timesSpinner = binding.secondSpinner.spinner
    timesSpinner.adapter = adapter
    // The listener gets the same string array that backs the adapter.
    timesSpinner.onItemSelectedListener = SpinnerSelectionListener(this, array)
    with(binding) {
      secondInput.label.text = getString(R.string.field_default)
      firstSpinner.label.text = getString(R.string.field_currency)
      firstInput.label.text = getString(R.string.field_interest_amount)
      secondSpinner.label.text = getString(R.string.field_years)
      thirdInput.label.text = getString(R.string.field_investing_interest)
      fourthRow.subtitle.text = getString(R.string.title_balance)
      thirdRow.subtitle.text = getString(R.string.title_interest_earned)
      secondRow.subtitle.text = getString(R.string.title_investment)
      // The result section starts hidden and is hidden again on every tenure change.
      ViewHelpers.hide(bottomSection)
      ViewHelpers.groupThousands(secondInput.input)
      // The tenure is in years while the first button (years) is checked.
      viewmodel.isTenureInYears.value = firstRow.group.checkedRadioButtonId == firstRow.firstOption.id
      firstRow.group.setOnCheckedChangeListener { _, checkedId ->
        viewmodel.isTenureInYears.value = checkedId == firstRow.firstOption.id
        ViewHelpers.hide(binding.bottomSection)
      }
      // The top and middle sections get click handlers tagged 1 and 2, and tapping the root view
      // moves focus to the second input.
      topSection.setOnClickListener(CalculatorClickListener(1, this@FDCalculatorActivity, binding))
      middleSection.setOnClickListener(ViewClickListener(binding, 2))
      rootView.setOnClickListener { secondInput.input.requestFocus() }
    }
    val adContainer = binding.container
    val adUnitId = getString(R.string.native_detail)
    NativeAdManager.loadNativeAd(
        this,
        adUnitId,
        false,
        adContainer,
        null,
    )
  }

  // Rounds to two decimals and appends the symbol of the current unit; NaN and infinity show as zero.
  private fun formatAmount(amount: Double): String {
    val unit = viewmodel.currentUnit.value ?: CurrencyUnit.USD
    val numeric = when {
      // Needed because BigDecimal(Double) throws NumberFormatException for NaN or infinity.
      amount.isNaN() || amount.isInfinite() -> 0.0
      else -> BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
    // For example, 1234.567 rounds to 1234.57 and shows as "1,234.57" plus a space and the symbol.
    // 5.0 shows as "5", because the # digits drop trailing zeros.
    return "${DecimalFormat("#,###.##").format(numeric)} ${CurrencyUnits.symbol(unit)}"
  }
}
