/*
 * Checks, for each calculator, that Calculate reports the first missing or unreadable field and
 * leaves the results unset. Each test taps Calculate, fills one more field, then taps again, so
 * the expected error moves forward one field at a time.
 */
package calc

import app.fdcalculator.FDInputError
import app.markupcalculator.MarkupInputError
import app.rdcalculator.RDInputError
import app.tipcalculator.TipsInputError
import app.vatcalculator.VATInputError
import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Calculate with a missing or unreadable field reports that field and computes nothing. */
@RunWith(RobolectricTestRunner::class)
class CalculatorErrorsTest {
    /**
     * Built directly, not through Home, so no Home interstitial comes first.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>) = Robolectric.buildActivity(cls).setup().get()

    @Test fun fdErrors() = open(FDCalculatorActivity::class.java).run {
        // For FD, the Calculate tap goes to topSection.
        binding.topSection.performClick()
        assertEquals(FDInputError.INVESTMENT_AMOUNT_EMPTY, viewmodel.error.value)
        // secondInput holds the investment amount, and firstInput holds the interest rate.
        type(binding.secondInput.input to "1000"); binding.topSection.performClick()
        assertEquals(FDInputError.EXPECTED_INTEREST_RATE_EMPTY, viewmodel.error.value)
        // "1.2.3" is not a number, so tenure reports TENURE_EMPTY, the same error as a blank
        // field.
        type(binding.firstInput.input to "5", binding.thirdInput.input to "1.2.3"); binding.topSection.performClick()
        assertEquals(FDInputError.TENURE_EMPTY, viewmodel.error.value)
        // A failed run writes no maturity amount.
        assertNull(viewmodel.maturityAmount.value)
    }

    @Test fun rdErrors() = open(RDCalculatorActivity::class.java).run {
        binding.topSection.performClick()
        assertEquals(RDInputError.TOTAL_INVESTMENT, viewmodel.error.value)
        // In this binding, label.input is the total investment field and input.input is the rate
        // field.
        type(binding.label.input to "100"); binding.topSection.performClick()
        assertEquals(RDInputError.EXPECTED_INTEREST_RATE, viewmodel.error.value)
        type(binding.input.input to "5"); binding.topSection.performClick()
        // Tenure is left empty, so it is the field reported.
        assertEquals(RDInputError.TENURE, viewmodel.error.value)
        assertNull(viewmodel.totalValue.value)
    }

    @Test fun markupErrors() = open(MarkupCalculatorActivity::class.java).run {
        binding.topSection.performClick()
        assertEquals(MarkupInputError.COST_AMOUNT_EMPTY, viewmodel.error.value)
        // Only cost is filled, so the missing markup is reported next.
        type(binding.input.input to "100"); binding.topSection.performClick()
        assertEquals(MarkupInputError.MARKUP_EMPTY, viewmodel.error.value)
        assertNull(viewmodel.revenue.value)
    }

    @Test fun tipsErrors() = open(TipsCalculatorActivity::class.java).run {
        binding.btnCalculate.performClick()
        assertEquals(TipsInputError.BILL_AMOUNT_EMPTY, viewModel.error.value)
        type(binding.vBillAmount.input to "100"); binding.btnCalculate.performClick()
        assertEquals(TipsInputError.TIP_EMPTY, viewModel.error.value)
        // A fractional count of 2.5 people gives the same error as a blank field.
        type(binding.vTip.input to "10", binding.vPeople.input to "2.5"); binding.btnCalculate.performClick()
        assertEquals(TipsInputError.NUM_PEOPLE_EMPTY, viewModel.error.value)
        // No total is written while any input is rejected.
        assertNull(viewModel.totalAmount.value)
    }

    @Test fun vatErrors() = open(VATCalculatorActivity::class.java).run {
        binding.calculateButton.performClick()
        assertEquals(VATInputError.AMOUNT_EMPTY, viewModel.error.value)
        // With the amount filled, the empty VAT rate is reported, and no result amount is written.
        type(binding.amountSection.input to "100"); binding.calculateButton.performClick()
        assertEquals(VATInputError.VAT_RATE_EMPTY, viewModel.error.value)
        assertNull(viewModel.resultAmount.value)
    }
}
