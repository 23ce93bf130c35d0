package calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fdcalculator.FDInputError
import app.util.AppPrefs
import model.CurrencyUnit

/** FD screen state: CalculatorClickListener type 1 writes the results and errors, FDCalculatorActivity observes them. */
class CalculatorViewModel : ViewModel() {
    val error = MutableLiveData<FDInputError>()
    val investedAmount = MutableLiveData<Double>()
    val interestEarned = MutableLiveData<Double>()
    val maturityAmount = MutableLiveData<Double>()

    /** Compounding times per year: the chosen entry of R.array.number_of_times. */
    val compoundingFrequency = MutableLiveData<String>()

    /** Set from the years/months radio group. */
    val isTenureInYears = MutableLiveData<Boolean>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun updateUnit(unit: CurrencyUnit) {
        currentUnit.value = unit
    }
}
