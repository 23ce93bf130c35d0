package currency

import model.CurrencyUnit

/** The units the calculators' currency spinners list, and the symbol each result is shown with. */
object CurrencyUnits {
    fun units(): List<CurrencyUnit> = CurrencyUnit.values().toList()

    fun symbol(unit: CurrencyUnit): String = unit.symbol
}
