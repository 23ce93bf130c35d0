package com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator

import app.ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import app.ui.BaseActivity
import calculator.CalculatorViewModel
import calculator.CalculatorViewModelFactory
import calculator.SpinnerSelectionListener
import com.bumptech.glide.e_2
import com.cytezo.financialtools.credit.cash.pay.buy.R
import currency.allUnits
import currency.symbolOf
import app.ui.layout.ScreenBinding
import model.CurrencyUnit
import spinner.CurrencyUnitAdapter
import spinner.TimesAdapter
import views.setHeaderClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class FDCalculatorActivity : BaseActivity<ScreenBinding>() {
  /**
   * The viewModels delegate creates the view model lazily through the factory and keeps it across
   * configuration changes.
   */
  private val calculatorViewModel =
    viewModels<CalculatorViewModel> { CalculatorViewModelFactory() }

  val viewmodel: CalculatorViewModel get() = calculatorViewModel.value

  override fun inflateBinding(layoutInflater: LayoutInflater) : ScreenBinding {
    return ScreenBinding.inflate(layoutInflater)
  }

  override fun setupOptional() {
    viewmodel.totalInvestment.observe(this) { amount ->
      binding.secondInput.value.text = formatAmount(amount)
    }
    viewmodel.interestEarned.observe(this) { amount ->
      binding.thirdInput.value.text = formatAmount(amount)
    }
    viewmodel.maturityAmount.observe(this) { amount ->
      binding.fourthInput.value.text = formatAmount(amount)
    }
    viewmodel.isResultVisible.observe(this) { visible ->
      binding.vResult.visibility = if (visible) View.VISIBLE else View.GONE
    }
  }

  override fun setupViews() {
    val header = binding.mHeader
    header.setHeaderClickListener { finish() }
    val unitAdapter = CurrencyUnitAdapter(this, allUnits())
    unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    val currencySpinner = binding.unitSpinner.spinner
    currencySpinner.adapter = unitAdapter
    currencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent or an item that is not a CurrencyUnit falls back to USD rather than
        // leaving the unit unchanged.
        viewmodel.updateUnit(parent?.getItemAtPosition(position) as? CurrencyUnit ?: CurrencyUnit.USD)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    // The spinner starts on the view model's current unit, or USD when none is set, so both agree
    // from the start.
    currencySpinner.setSelection(unitAdapter.getPosition(viewmodel.currentUnit.value ?: CurrencyUnit.USD))
    val array = resources.getStringArray(R.array.number_of_times)
    val adapter = TimesAdapter(this, array)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    val timesSpinner = binding.yearEntry.spinner
    timesSpinner.adapter = adapter
    timesSpinner.onItemSelectedListener = SpinnerSelectionListener(this, array)
    with(binding) {
      vInvestAmount.label.text = getString(R.string.field_default)
      unitSpinner.label.text = getString(R.string.field_currency)
      fifthInput.label.text = getString(R.string.field_interest_amount)
      yearEntry.label.text = getString(R.string.field_years)
      sixthInput.label.text = getString(R.string.field_investing_interest)
      fourthInput.title.text = getString(R.string.title_balance)
      thirdInput.title.text = getString(R.string.title_interest_earned)
      secondInput.title.text = getString(R.string.title_investment)
      e_2.r(vResult)
      e_2.a(vInvestAmount.edtText)
      firstRow.group.setOnCheckedChangeListener { _, _ -> e_2.r(binding.vResult) }
      calculateButton.setOnClickListener {
        // Spinner positions are zero-based, so the first entry is passed as 1 and the view model
        // never receives 0.
        viewmodel.calculate(vInvestAmount.edtText.text.toString(), yearEntry.spinner.selectedItemPosition + 1)
      }
      topSection.setOnClickListener { vInvestAmount.edtText.requestFocus() }
    }
    val adContainer = binding.frAds
    val adUnitId = getString(R.string.native_detail)
    NativeAdManager.loadNativeAd(
        context = this,
        adUnitId = adUnitId,
        forceLoad = false,
        adContainer = adContainer,
        null,
    )
  }

  // Rounds to two decimals and appends the symbol of the current unit; NaN and infinity show as zero.
  private fun formatAmount(amount: Double): String {
    val unit = viewmodel.currentUnit.value ?: CurrencyUnit.USD
    val numeric = when {
      // The BigDecimal(Double) constructor throws on NaN or infinity, so those are mapped to zero
      // before it is called.
      amount.isNaN() || amount.isInfinite() -> 0.0
      else -> BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
    // The pattern groups thousands and drops trailing zeros, so 1234.567 shows as "1,234.57" and
    // 1234.5 as "1,234.5", followed by the symbol.
    return "${DecimalFormat("#,###.##").format(numeric)} ${symbolOf(unit)}"
  }
}
