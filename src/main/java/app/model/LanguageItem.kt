package app.model

/** One language on the language screen: its label, its flag drawable and its locale code. */
data class LanguageItem(val label: String, val flagRes: Int, val code: String)
