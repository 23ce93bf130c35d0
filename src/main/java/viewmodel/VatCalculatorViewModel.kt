package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.vatcalculator.VATInputError
import app.util.AppPrefs
import model.CurrencyUnit

/** VAT screen state: CalculatorClickListener's VAT branch writes the results and errors, VATCalculatorActivity observes them. */
class VatCalculatorViewModel : ViewModel() {
    val error = MutableLiveData<VATInputError>()
    val amount = MutableLiveData<Double>()
    val vatRate = MutableLiveData<Double>()

    /** The net amount when VAT is included in [amount], else the amount including VAT. */
    val resultAmount = MutableLiveData<Double>()
    val vatAmount = MutableLiveData<Double>()

    /** Subtract VAT: the amount already includes VAT. Add VAT: it does not. */
    val isVatIncluded = MutableLiveData<Boolean>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun updateCurrencyUnit(unit: CurrencyUnit) {
        currentUnit.value = unit
    }

    fun updateAddVat(add: Boolean) {
        isVatIncluded.value = !add
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = VatCalculatorViewModel() as T
    }
}
