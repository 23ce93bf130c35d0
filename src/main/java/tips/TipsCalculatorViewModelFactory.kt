/*
 * Builds TipsCalculatorViewModel for any class requested, so the unchecked cast holds only for
 * that class.
 */
package tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object TipsCalculatorViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TipsCalculatorViewModel() as T
}
