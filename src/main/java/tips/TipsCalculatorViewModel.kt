/*
 * Holds the tips screen's input error, four result amounts and the selected currency unit, which
 * starts from the saved preference. Results stay null until first written, and the error test
 * relies on this.
 */
package tips

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tipcalculator.TipsInputError
import app.util.AppPrefs
import model.CurrencyUnit

/** Tips screen state: CalculatorClickListener type 5 writes the results and errors, TipsCalculatorActivity observes them. */
class TipsCalculatorViewModel : ViewModel() {
    val error = MutableLiveData<TipsInputError>()
    val tipAmount = MutableLiveData<Double>()
    val totalAmount = MutableLiveData<Double>()
    val tipPerPerson = MutableLiveData<Double>()
    val totalPerPerson = MutableLiveData<Double>()
    val currentUnit = MutableLiveData(AppPrefs.getCurrency())

    fun setCurrentUnit(unit: CurrencyUnit) {
        currentUnit.value = unit
    }
}
