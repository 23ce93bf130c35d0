/*
 * Drives each calculator screen through Robolectric. It opens the screen by its Home card, types
 * values into the bound input fields, presses the screen's calculate control and compares the
 * formatted result rows. Every screen reads AppState's preferences, which freshState binds to this
 * test's application first. Spinners are changed by index and followed by idle(), so the selection
 * is handled before the next click. Where a term toggle is switched and an equivalent term typed,
 * the last result row must come back unchanged.
 */
package calc

import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity
import android.view.View
import app.ui.layout.TitleRowBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each calculator opened from Home, on typed input. */
@RunWith(RobolectricTestRunner::class)
class CalculatorJobsTest {
    /**
     * Re-binds AppState to the preferences of the application Robolectric built for this test;
     * mode 0 is Context.MODE_PRIVATE.
     */
    @Before fun freshState() {
        AppState.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("clap_app_shared_prefs", 0)
    }

    /**
     * Reads each row's title text in argument order, so one assertEquals checks a whole result
     * block and a swapped row shows up as a list mismatch.
     */
    private fun shown(vararg rows: TitleRowBinding) = rows.map { it.title.text.toString() }

    @Test fun fdCompoundsQuarterlyAndReadsMonths() = with(fromHome<FDCalculatorActivity>(R.id.cardFd).binding) {
        // By the expected figures, the typed values are, in order, the principal, the annual rate
        // in percent and the term in years.
        type(secondInput.input to "10000", firstInput.input to "12", thirdInput.input to "1")
        secondSpinner.spinner.setSelection(2); idle() // 4 times a year
        topSection.performClick()
        // 10,000 × 1.03⁴ (12% split over 4 periods) = 11,255.09, so the interest is 1,255.09; a
        // whole amount is shown without decimals, as in "10,000 $".
        assertEquals(listOf("10,000 $", "1,255.09 $", "11,255.09 $"), shown(secondRow, thirdRow, fourthRow))
        // firstRow's second option reads the term as months, so 12 months must give the same total
        // as the earlier 1 year.
        firstRow.secondOption.performClick(); type(thirdInput.input to "12")
        topSection.performClick()
        assertEquals("11,255.09 $", fourthRow.title.text.toString())
    }

    @Test fun rdSumsMonthlyDepositsAndReadsYears() = with(fromHome<RDCalculatorActivity>(R.id.cardRd).binding) {
        type(label.input to "1000", input.input to "12", secondInput.input to "1")
        topSection.performClick()
        // The first typed value is the monthly deposit: 12 × 1,000 = 12,000 is deposited, and 780
        // = 1,000 × 1% a month × (12 + 11 + … + 1 = 78) deposit-months.
        assertEquals(listOf("780 $", "12,000 $", "12,780 $"), shown(firstRow, secondRow, thirdRow))
        // group's second option switches the term to months, so 12 must reproduce the one-year
        // total.
        group.secondOption.performClick(); type(secondInput.input to "12")
        topSection.performClick()
        assertEquals("12,780 $", thirdRow.title.text.toString())
    }

    @Test fun markupGivesRevenueAndProfit() = with(fromHome<MarkupCalculatorActivity>(R.id.cardMarkup).binding) {
        type(input.input to "200", label.input to "25")
        topSection.performClick()
        // Cost 200 with a 25% markup gives revenue 250 (secondRow) and profit 50 (firstRow); the
        // list follows that order, not row order.
        assertEquals(listOf("250 $", "50 $"), shown(secondRow, firstRow))
    }

    @Test fun tipsSplitsBillAndTip() = with(fromHome<TipsCalculatorActivity>(R.id.cardTips).binding) {
        type(vBillAmount.input to "1000", vTip.input to "10", vPeople.input to "4")
        btnCalculate.performClick()
        // A bill of 1,000 with 10% gives a tip of 100 and a total of 1,100; split over 4 people,
        // that is 25 tip and 275 total each.
        assertEquals(listOf("100 $", "1,100 $", "25 $", "275 $"), shown(resultTip, resultTotal, resultTipAmount, resultTotalPerPerson))
    }

    @Test fun vatAddsAndSubtracts() = with(fromHome<VATCalculatorActivity>(R.id.cardVat).binding) {
        type(amountSection.input to "100", rateSection.input to "18")
        calculateButton.performClick()
        // Adding 18% to 100 gives VAT 18, gross 118 and net 100.
        assertEquals(listOf("18 $", "118 $", "100 $"), shown(vatAmountRow, amountIncludingVatRow, netAmountRow))
        // Under the second VAT type, 118 is read as VAT-inclusive: 118 / 1.18 = 100 net and 18
        // VAT, so the same three rows come back.
        vatTypeSection.secondOption.performClick(); type(amountSection.input to "118")
        calculateButton.performClick()
        assertEquals(listOf("18 $", "118 $", "100 $"), shown(vatAmountRow, amountIncludingVatRow, netAmountRow))
    }

    @Test fun loanPaysMonthlyEmi() = with(fromHome<LoanCalculatorActivity>(R.id.cardLoan).binding) {
        type(loanAmountInput.input to "100000", interestRateInput.input to "12", loanTermInput.input to "1")
        btnCalculate.performClick()
        // With a monthly rate r = 1% and n = 12: 100,000 × r × 1.01¹² / (1.01¹² − 1) ≈ 8,884.88.
        // The total 106,618.55 is twelve unrounded payments (8,884.88 × 12 would give .56), and
        // the interest is 6,618.55.
        val expected = listOf("8,884.88 $", "106,618.55 $", "6,618.55 $")
        assertEquals(expected, shown(resultMonthlyEmi, resultTotalPayment, resultTotalInterest))
        // The months option stays selected for the rest of this test, so the later "12" term also
        // means 12 months.
        vTenureType.secondOption.performClick(); type(loanTermInput.input to "12")
        btnCalculate.performClick()
        assertEquals(expected, shown(resultMonthlyEmi, resultTotalPayment, resultTotalInterest))
        // At 0% the annuity denominator 1.0¹² − 1 is zero; the expected 100 is the plain 1,200 /
        // 12 split with no interest.
        type(loanAmountInput.input to "1200", interestRateInput.input to "0")
        btnCalculate.performClick()
        assertEquals(listOf("100 $", "1,200 $", "0 $"), shown(resultMonthlyEmi, resultTotalPayment, resultTotalInterest))
        // Clearing the term and calculating again must hide the result block that the previous run
        // showed.
        type(loanTermInput.input to "")
        btnCalculate.performClick()
        assertEquals(View.GONE, vResult.visibility)
    }

    /**
     * Each screen gets a different currency index and then its reset control. The symbol after
     * each total shows that the picked unit reaches the formatter, and every input must be empty
     * after reset.
     */
    @Test fun fdRdMarkupResetAndCurrency() {
        with(fromHome<FDCalculatorActivity>(R.id.cardFd).binding) {
            firstSpinner.spinner.setSelection(1); idle() // EUR
            type(secondInput.input to "100", firstInput.input to "10", thirdInput.input to "1")
            topSection.performClick()
            // 100 at 10% for 1 year, with the frequency spinner left as it is, gives 110, so its
            // default adds no compounding inside the year; quarterly would give 110.38.
            assertEquals("110 €", fourthRow.title.text.toString())
            middleSection.performClick()
            assertEquals(listOf("", "", ""), listOf(secondInput.input, firstInput.input, thirdInput.input).map { it.text.toString() })
        }
        with(fromHome<RDCalculatorActivity>(R.id.cardRd).binding) {
            spinner.spinner.setSelection(2); idle() // GBP
            type(label.input to "100", input.input to "12", secondInput.input to "1")
            topSection.performClick()
            // On this screen secondRow is the deposits total: 12 × 100 = 1,200.
            assertEquals("1,200 £", secondRow.title.text.toString())
            middleSection.performClick()
            assertEquals(listOf("", "", ""), listOf(label.input, input.input, secondInput.input).map { it.text.toString() })
        }
        with(fromHome<MarkupCalculatorActivity>(R.id.cardMarkup).binding) {
            spinner.spinner.setSelection(3); idle() // INR
            type(input.input to "200", label.input to "25")
            topSection.performClick()
            assertEquals("250 ₹", secondRow.title.text.toString())
            middleSection.performClick()
            assertEquals(listOf("", ""), listOf(input.input, label.input).map { it.text.toString() })
        }
    }

    /**
     * Same checks for the other three screens, whose reset is a separate btnReset or resetButton
     * rather than middleSection.
     */
    @Test fun tipsVatLoanResetAndCurrency() {
        with(fromHome<TipsCalculatorActivity>(R.id.cardTips).binding) {
            vCurrency.spinner.setSelection(4); idle() // JPY
            type(vBillAmount.input to "1000", vTip.input to "10", vPeople.input to "4")
            btnCalculate.performClick()
            assertEquals("1,100 ¥", resultTotal.title.text.toString())
            btnReset.performClick()
            assertEquals(listOf("", "", ""), listOf(vBillAmount.input, vTip.input, vPeople.input).map { it.text.toString() })
        }
        with(fromHome<VATCalculatorActivity>(R.id.cardVat).binding) {
            unitSection.spinner.setSelection(5); idle() // VND
            type(amountSection.input to "100", rateSection.input to "18")
            calculateButton.performClick()
            assertEquals("118 ₫", amountIncludingVatRow.title.text.toString())
            resetButton.performClick()
            assertEquals(listOf("", ""), listOf(amountSection.input, rateSection.input).map { it.text.toString() })
        }
        with(fromHome<LoanCalculatorActivity>(R.id.cardLoan).binding) {
            vCurrency.spinner.setSelection(1); idle() // EUR
            // A non-zero rate this small still rounds to 100 a month. The months option is clicked
            // after typing but before calculating, so the 12 is read as months.
            type(loanAmountInput.input to "1200", interestRateInput.input to "0.0001", loanTermInput.input to "12")
            vTenureType.secondOption.performClick()
            btnCalculate.performClick()
            assertEquals("100 €", resultMonthlyEmi.title.text.toString())
            btnReset.performClick()
            assertEquals(listOf("", "", ""), listOf(loanAmountInput.input, interestRateInput.input, loanTermInput.input).map { it.text.toString() })
        }
    }
}
