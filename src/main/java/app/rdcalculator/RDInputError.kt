package app.rdcalculator

/** The RD input that CalculatorClickListener found empty or unreadable. */
enum class RDInputError {
    TOTAL_INVESTMENT,
    EXPECTED_INTEREST_RATE,
    TENURE,
}
