package model

/** The currencies that the currency screen and the calculators' unit spinners offer. */
enum class CurrencyUnit(val symbol: String) {
    USD("$"),
    EUR("€"),
    GBP("£"),
    INR("₹"),
    JPY("¥"),
    VND("₫"),
}
