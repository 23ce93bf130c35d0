package com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.markupcalculator.MarkupInputError
import app.util.AppPrefs
import model.CurrencyUnit

/** Markup screen state: CalculatorClickListener type 3 writes the results and errors, MarkupCalculatorActivity observes them. */
class MarkupViewModel : ViewModel() {
    val error = MutableLiveData<MarkupInputError>()
    val revenue = MutableLiveData<Double>()
    val profit = MutableLiveData<Double>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun updateCurrency(unit: CurrencyUnit) {
        currentUnit.value = unit
    }
}
