package app.tipcalculator

/** The Tips input that CalculatorClickListener found empty or unreadable. */
enum class TipsInputError {
    BILL_AMOUNT_EMPTY,
    TIP_EMPTY,
    NUM_PEOPLE_EMPTY,
}
