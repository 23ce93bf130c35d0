/*
 * Gives ViewModelProvider a new CalculatorViewModel on every request, whatever class it asks for.
 */
package calculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CalculatorViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalculatorViewModel() as T
}
