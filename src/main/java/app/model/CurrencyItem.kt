package app.model

import com.cytezo.financialtools.credit.cash.pay.buy.R
import model.CurrencyUnit

/**
 * One row of the currency screen: its id, currency code, name and flag drawable. Ids start at 1,
 * so no row matches the adapter's starting selection (0) until the user picks one.
 */
data class CurrencyItem(val id: Int, val code: CurrencyUnit, val name: String, val icon: Int) {
    companion object {
        /** The currency screen's list: every CurrencyUnit, in the enum's order. */
        fun currencies(): ArrayList<CurrencyItem> = arrayListOf(
            CurrencyItem(1, CurrencyUnit.USD, "US Dollar", R.drawable.flag_usd),
            CurrencyItem(2, CurrencyUnit.EUR, "Euro", R.drawable.flag_eur),
            CurrencyItem(3, CurrencyUnit.GBP, "British Pound", R.drawable.flag_gbp),
            CurrencyItem(4, CurrencyUnit.INR, "Indian Rupee", R.drawable.flag_inr),
            CurrencyItem(5, CurrencyUnit.JPY, "Japanese Yen", R.drawable.flag_jpy),
            CurrencyItem(6, CurrencyUnit.VND, "Vietnamese Dong", R.drawable.flag_vnd),
        )
    }
}
