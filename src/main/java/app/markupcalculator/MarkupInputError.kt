package app.markupcalculator

/** The Markup input that CalculatorClickListener found empty or unreadable. */
enum class MarkupInputError {
    COST_AMOUNT_EMPTY,
    MARKUP_EMPTY,
}
