package app.fdcalculator

/** The FD input that CalculatorClickListener found empty or unreadable. */
enum class FDInputError {
    INVESTMENT_AMOUNT_EMPTY,
    EXPECTED_INTEREST_RATE_EMPTY,
    TENURE_EMPTY,
}
