package app.vatcalculator

/** The VAT input that CalculatorClickListener found empty or unreadable. */
enum class VATInputError {
    AMOUNT_EMPTY,
    VAT_RATE_EMPTY,
}
