package com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rdcalculator.RDInputError
import app.util.AppPrefs
import model.CurrencyUnit

/** RD screen state: CalculatorClickListener type 4 writes the results and errors, RDCalculatorActivity observes them. */
class RDViewModel : ViewModel() {
    val error = MutableLiveData<RDInputError>()
    val investedAmount = MutableLiveData<Double>()
    val estimatedReturns = MutableLiveData<Double>()
    val totalValue = MutableLiveData<Double>()

    /** Set from the years/months radio group. */
    val isTenureInYears = MutableLiveData<Boolean>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun updateCurrency(unit: CurrencyUnit) {
        currentUnit.value = unit
    }
}
