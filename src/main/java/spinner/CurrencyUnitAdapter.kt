package spinner

import android.content.Context
import android.widget.ArrayAdapter
import model.CurrencyUnit

/** The calculators' currency spinner adapter: one row per unit. */
class CurrencyUnitAdapter(context: Context, units: List<CurrencyUnit>) :
    ArrayAdapter<CurrencyUnit>(context, android.R.layout.simple_spinner_item, units)
