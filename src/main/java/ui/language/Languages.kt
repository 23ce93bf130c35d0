/*
 * Lists the language rows in display order. Each call returns a new mutable list, so changes to
 * one list do not reach the next caller.
 */
package ui.language

import app.model.LanguageItem
import com.cytezo.financialtools.credit.cash.pay.buy.R

/** The languages the language screen offers: label, flag and locale code. */
object Languages {
    fun all() = arrayListOf(
        LanguageItem("English", R.drawable.ic_flag_en, "en"),
        LanguageItem("Spanish", R.drawable.ic_flag_es, "es"),
        LanguageItem("French", R.drawable.ic_flag_fr, "fr"),
        LanguageItem("German", R.drawable.ic_flag_de, "de"),
        LanguageItem("Portuguese", R.drawable.ic_flag_pt, "pt"),
        LanguageItem("Hindi", R.drawable.ic_flag_hi, "hi"),
    )
}
