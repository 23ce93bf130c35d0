/*
 * Shows a tip calculator. Its view model is created lazily from a factory and holds the chosen
 * currency unit and four computed amounts: tip, total, tip per person and total per person.
 * setupOptional registers one observer per amount. inflateBinding builds the binding by hand and
 * fails with the resource name of the first missing view. setupViews fills the currency spinner
 * and row labels, hides the result card, wires Calculate, Reset and the header back button, and
 * loads a native ad into frAds. formatAmount renders an amount with the current unit's symbol.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import app.ads.NativeAdManager
import app.ui.BaseActivity
import app.ui.CalculatorClickListener
import app.ui.layout.EditFieldBinding
import app.ui.layout.EditInputBinding
import app.ui.layout.SpinnerRowBinding
import app.util.ViewHelpers
import bindings.TipsCalculatorBinding
import app.ui.layout.TitleRowBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView
import com.google.android.material.appbar.AppBarLayout
import currency.CurrencyUnits
import extensions.setOnBackClickListener
import listeners.ViewClickListener
import model.CurrencyUnit
import observers.ObserverAdapter
import tips.HeaderClickCallback
import tips.ObserverCallback
import tips.TipsCalculatorViewModel
import tips.TipsCalculatorViewModelFactory
import androidx.viewbinding.ViewBindings
import spinner.CurrencyUnitAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class TipsCalculatorActivity : BaseActivity<TipsCalculatorBinding>() {

    companion object {
        @JvmStatic
        fun formatAmount(activity: TipsCalculatorActivity, d: Double): String {
            // Falls back to USD while the view model has no unit set yet.
            val unit  : CurrencyUnit = activity.viewModel.currentUnit.value
                ?: CurrencyUnit.USD
            val value = if (d.isNaN() || d.isInfinite()) 0.0 else BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toDouble()
            return DecimalFormat("#,###.##").format(value) + " " + CurrencyUnits.symbol(unit)
        }
    }

    /**
     * The view model is built by TipsCalculatorViewModelFactory on first access to viewModel.
     * Because it is kept in viewModelStore, the same instance survives configuration changes.
     */
    private val viewModelDelegate = ViewModelLazy(
        TipsCalculatorViewModel::class,
        { viewModelStore },
        { TipsCalculatorViewModelFactory },
        { defaultViewModelCreationExtras }
    )
    val viewModel  : TipsCalculatorViewModel
        get() = viewModelDelegate.value

    override fun setupOptional() {
        // Each amount gets its own observer. The index passed to ObserverCallback selects which
        // result row shows it.
        viewModel.tipAmount.observe(this, ObserverAdapter(5, ObserverCallback(this, 0)))
        viewModel.totalAmount.observe(this, ObserverAdapter(5, ObserverCallback(this, 1)))
        viewModel.tipPerPerson.observe(this, ObserverAdapter(5, ObserverCallback(this, 2)))
        viewModel.totalPerPerson.observe(this, ObserverAdapter(5, ObserverCallback(this, 3)))
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): TipsCalculatorBinding {
        val view = layoutInflater.inflate(R.layout.activity_tips_calculator, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBarLayout
        run {
            // Only checked for presence; the app bar is not passed into the binding.
            ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.btnCalculate
            val btnCalculate = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.btnReset
            val btnReset = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.frAds
            val frAds = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.mHeader
            val mHeader = ViewBindings.findChildViewById<HeaderView>(view, id) ?: return@run
            // The layout root is assumed to be a LinearLayout; any other root type fails this
            // cast.
            val root = view as LinearLayout
            id = R.id.resultTip
            // Included rows are wrapped in their own row bindings, giving access to their
            // subtitle, label, input and spinner fields.
            val resultTip = TitleRowBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.resultTipAmount
            val resultTipAmount = TitleRowBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.resultTotal
            val resultTotal = TitleRowBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.resultTotalPerPerson
            val resultTotalPerPerson = TitleRowBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.vBillAmount
            val vBillAmount = EditFieldBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.vCurrency
            val vCurrency = SpinnerRowBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.vPeople
            val vPeople = EditInputBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            id = R.id.vResult
            val vResult = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.vTip
            val vTip = EditFieldBinding.bind(ViewBindings.findChildViewById<View>(view, id) ?: return@run)
            return TipsCalculatorBinding(
                root, btnCalculate, btnReset, frAds, mHeader,
                resultTip, resultTipAmount, resultTotal, resultTotalPerPerson,
                vBillAmount, vCurrency, vPeople, vResult, vTip
            )
        }
        // Reached only through a return@run, when a required child view was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        binding.mHeader.setOnBackClickListener(HeaderClickCallback(this, 1))

        val unitAdapter = CurrencyUnitAdapter(this, CurrencyUnits.units())
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinner = binding.vCurrency.spinner
        spinner.adapter = unitAdapter
        // The listener is attached before setSelection. The spinner's first selection callback
        // therefore pushes the current unit back into the view model.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = unitAdapter.getItem(position)
                // A null item at the selected position is ignored, leaving the unit unchanged.
                selected?.let { viewModel.setCurrentUnit(it) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Set spinner to match current currency unit
        val currentUnit = viewModel.currentUnit.value ?: CurrencyUnit.USD
        spinner.setSelection(unitAdapter.getPosition(currentUnit))

        // Bind row titles
        binding.vCurrency.label.setText(getString(R.string.currency_unit))
        binding.vBillAmount.label.setText(getString(R.string.bill_amount))
        ViewHelpers.groupThousands(binding.vBillAmount.input)
        binding.vTip.label.setText(getString(R.string.tip))
        binding.vPeople.label.setText(getString(R.string.number_of_people))
        binding.resultTip.subtitle.setText(getString(R.string.tip))
        binding.resultTotal.subtitle.setText(getString(R.string.total))
        // The resultTipAmount row is the one labelled tip per person.
        binding.resultTipAmount.subtitle.setText(getString(R.string.tip_per_person))
        binding.resultTotalPerPerson.subtitle.setText(getString(R.string.total_per_person))
        // The result card starts hidden.
        ViewHelpers.hide(binding.vResult)

        // The click listener receives the whole binding so it can read the inputs and reach the
        // result rows.
        binding.btnCalculate.setOnClickListener(CalculatorClickListener(5, this, binding))

        binding.btnReset.setOnClickListener(
            ViewClickListener(binding, 8))
        // The ad is placed into the frAds container using the native_detail string.
        NativeAdManager.loadNativeAd(this, getString(R.string.native_detail), false, binding.frAds, null)
    }
}
