package ui.language

import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity

/** The screen behind a [LanguageAdapter]; a row tap runs ClickHandler's language branch on it. */
interface LanguageListener {
    val activity: LanguageActivity
}
