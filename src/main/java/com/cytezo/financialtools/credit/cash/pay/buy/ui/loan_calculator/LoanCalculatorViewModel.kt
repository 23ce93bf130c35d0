package com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppPrefs
import model.CurrencyUnit

/** Loan screen state: CalculatorClickListener type 2 writes the results, LoanCalculatorActivity observes them. */
class LoanCalculatorViewModel : ViewModel() {
    val monthlyEmi = MutableLiveData<Double>()
    val totalPayment = MutableLiveData<Double>()
    val totalInterest = MutableLiveData<Double>()

    /** Set from the years/months radio group. */
    val isTenureInYears = MutableLiveData<Boolean>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun updateCurrency(unit: CurrencyUnit) {
        currentUnit.value = unit
    }
}
