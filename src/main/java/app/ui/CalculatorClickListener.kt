/*
 * Computes the results of six calculator screens on click, choosing a branch by type and casting
 * target and extra to that branch's activity and binding; type 0 instead takes a row's view holder
 * and its adapter. A cast that does not match the passed objects throws ClassCastException. Each
 * branch reads the input texts, strips commas from the money amount only, and checks the fields in
 * order; the first field that fails sets the view model's error and the rest are skipped. On
 * success it writes the results into the view model. The result section is then shown whatever the
 * outcome, except in the loan branch, which has no error path and hides it for a term that is not
 * positive.
 */
package app.ui

import android.view.View
import app.ui.layout.ActivityVatCalculatorBinding
import app.ui.layout.CompactScreenBinding
import app.ui.layout.DetailScreenBinding
import app.ui.layout.ActivityLoanCalculatorBinding
import app.ui.layout.ScreenBinding
import bindings.TipsCalculatorBinding
import app.fdcalculator.FDInputError
import app.markupcalculator.MarkupInputError
import app.rdcalculator.RDInputError
import app.tipcalculator.TipsInputError
import app.vatcalculator.VATInputError
import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity

/**
 * type selects the branch: 0 for a row click, 1 to 5 for FDCalculatorActivity,
 * LoanCalculatorActivity, MarkupCalculatorActivity, RDCalculatorActivity and
 * TipsCalculatorActivity, and any other value for VATCalculatorActivity.
 */
class CalculatorClickListener(private val type: Int, private val target: Any, private val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = extra as DataBindingAdapter<*>
                val holder = target as BindingViewHolder
                adapter.items[holder.bindingAdapterPosition]
            }

            1 -> {
                val activity = target as FDCalculatorActivity
                val binding = extra as ScreenBinding
                val viewModel = activity.viewmodel
                // The amount is read from secondInput, the rate from firstInput and the tenure
                // from thirdInput.
                val investmentAmount = binding.secondInput.input.text.toString()
                val expectedInterestRate = binding.firstInput.input.text.toString()
                val tenure = binding.thirdInput.input.text.toString()
                // Commas are stripped only from the amount, so "10,000" parses as 10000 while a
                // rate such as "7,5" fails and sets the rate error.
                val amount = investmentAmount.replace(",", "").toDoubleOrNull()
                if (investmentAmount.isEmpty() || amount == null) {
                    viewModel.error.value = FDInputError.INVESTMENT_AMOUNT_EMPTY
                } else {
                    val rate = expectedInterestRate.toDoubleOrNull()
                    if (expectedInterestRate.isEmpty() || rate == null) {
                        viewModel.error.value = FDInputError.EXPECTED_INTEREST_RATE_EMPTY
                    } else {
                        val tenureValue = tenure.toDoubleOrNull()
                        if (tenureValue != null) {
                            // Number of compounding periods per year, defaults to yearly
                            val frequency = viewModel.compoundingFrequency.value?.toIntOrNull() ?: 1
                            // A null flag counts as months, so a tenure of 18 then becomes 1.5
                            // years.
                            val years = if (viewModel.isTenureInYears.value ?: false) tenureValue else tenureValue / 12
                            val periods = frequency.toDouble()
                            // Example: 10000 at 8% with frequency 4 for 2 years gives 10000 *
                            // 1.02^8 ≈ 11716.59, so the interest earned is about 1716.59.
                            val maturity = Math.pow(rate / 100 / periods + 1, periods * years) * amount
                            viewModel.investedAmount.value = amount
                            viewModel.interestEarned.value = maturity - amount
                            viewModel.maturityAmount.value = maturity
                        } else {
                            viewModel.error.value = FDInputError.TENURE_EMPTY
                        }
                    }
                }
                app.util.ViewHelpers.show(binding.bottomSection)
            }

            2 -> {
                val activity = target as LoanCalculatorActivity
                val binding = extra as ActivityLoanCalculatorBinding
                val viewModel = activity.viewModel
                // Inputs are read through activity.binding; extra, cast to the same binding type,
                // is used only to show or hide vResult.
                val loanAmount = activity.binding.loanAmountInput.input.text.toString()
                val annualInterestRate = activity.binding.interestRateInput.input.text.toString()
                val loanTerm = activity.binding.loanTermInput.input.text.toString()
                // Unparsable or empty inputs become 0.0 instead of setting an error, so a blank
                // principal yields an EMI of 0 and a blank term hides the result.
                val principal = loanAmount.replace(",", "").toDoubleOrNull() ?: 0.0
                val annualRate = annualInterestRate.toDoubleOrNull() ?: 0.0
                var months = loanTerm.toDoubleOrNull() ?: 0.0
                // The !! throws if isTenureInYears holds no value; a term in years is turned into
                // months, so 2 becomes 24.
                if (viewModel.isTenureInYears.value!!) {
                    months *= 12
                }
                val monthlyRate = annualRate / 12 / 100
                val growth = monthlyRate + 1
                // A blank or zero term has no instalments: the result card is hidden instead.
                if (months <= 0) {
                    app.util.ViewHelpers.hide(binding.vResult)
                    return
                }
                // Standard EMI formula: P * r * (1 + r)^n / ((1 + r)^n - 1); with no interest, P / n.
                val emi = if (monthlyRate == 0.0) principal / months else Math.pow(growth, months) * (principal * monthlyRate) / (Math.pow(growth, months) - 1)
                // Example: 100000 at 12% for 12 months gives r = 0.01, an EMI of about 8884.88, a
                // total of about 106618.55 and interest of about 6618.55.
                val totalPayment = months * emi
                viewModel.monthlyEmi.value = emi
                viewModel.totalPayment.value = totalPayment
                viewModel.totalInterest.value = totalPayment - principal
                app.util.ViewHelpers.show(binding.vResult)
            }

            3 -> {
                val activity = target as MarkupCalculatorActivity
                val binding = extra as DetailScreenBinding
                val viewModel = activity.viewmodel
                // The cost is read from the field named input and the markup percentage from the
                // one named label.
                val costAmount = binding.input.input.text.toString()
                val markup = binding.label.input.text.toString()
                val cost = costAmount.replace(",", "").toDoubleOrNull()
                if (costAmount.isEmpty() || cost == null) {
                    viewModel.error.value = MarkupInputError.COST_AMOUNT_EMPTY
                } else {
                    val markupValue = markup.toDoubleOrNull()
                    if (markup.isNotEmpty() && markupValue != null) {
                        // Revenue is cost * (1 + markup/100): a cost of 200 with 25% markup gives
                        // revenue 250 and profit 50.
                        val revenue = (markupValue / 100 + 1) * cost
                        // The map only passes the two values to the view model under fixed keys.
                        val result = mapOf(
                            "key_revenue" to revenue,
                            "key_profit" to revenue - cost
                        )
                        viewModel.revenue.value = result["key_revenue"]
                        viewModel.profit.value = result["key_profit"]
                    } else {
                        viewModel.error.value = MarkupInputError.MARKUP_EMPTY
                    }
                }
                app.util.ViewHelpers.show(binding.bottomSection)
            }

            4 -> {
                val activity = target as RDCalculatorActivity
                val binding = extra as CompactScreenBinding
                val viewModel = activity.viewmodel
                // The monthly deposit comes from label, the rate from input and the tenure from
                // secondInput.
                val totalInvestment = binding.label.input.text.toString()
                val interestRate = binding.input.input.text.toString()
                val tenure = binding.secondInput.input.text.toString()
                val amount = totalInvestment.replace(",", "").toDoubleOrNull()
                if (totalInvestment.isEmpty() || amount == null) {
                    viewModel.error.value = RDInputError.TOTAL_INVESTMENT
                } else {
                    val rate = interestRate.toDoubleOrNull()
                    if (interestRate.isEmpty() || rate == null) {
                        viewModel.error.value = RDInputError.EXPECTED_INTEREST_RATE
                    } else {
                        val tenureValue = tenure.toDoubleOrNull()
                        if (tenure.isNotEmpty() && tenureValue != null) {
                            // The !! throws if isTenureInYears holds no value; years become
                            // months, so 1 year is 12 deposits.
                            val months = if (viewModel.isTenureInYears.value!!) tenureValue * 12 else tenureValue
                            val invested = amount * months
                            // Simple interest summed over every monthly deposit
                            val returns = (1 + months) * months * amount / 2 * rate / 1200
                            viewModel.investedAmount.value = invested
                            viewModel.estimatedReturns.value = returns
                            viewModel.totalValue.value = invested + returns
                        } else {
                            viewModel.error.value = RDInputError.TENURE
                        }
                    }
                }
                app.util.ViewHelpers.show(binding.bottomSection)
            }

            5 -> {
                val activity = target as TipsCalculatorActivity
                val binding = extra as TipsCalculatorBinding
                val viewModel = activity.viewModel
                val billAmount = binding.vBillAmount.input.text.toString()
                val tip = binding.vTip.input.text.toString()
                val numOfPeople = binding.vPeople.input.text.toString()
                val bill = billAmount.replace(",", "").toDoubleOrNull()
                if (billAmount.isEmpty() || bill == null) {
                    viewModel.error.value = TipsInputError.BILL_AMOUNT_EMPTY
                } else {
                    val tipValue = tip.toDoubleOrNull()
                    if (tip.isEmpty() || tipValue == null) {
                        viewModel.error.value = TipsInputError.TIP_EMPTY
                    } else {
                        // People must parse as a whole number above zero, so "2.5" and "0" fail.
                        val people = numOfPeople.toIntOrNull()
                        if (numOfPeople.isNotEmpty() && people != null && people > 0) {
                            // The tip is a percentage of the bill, and both tip and total are
                            // split by the head count. Example: a bill of 120 with a 15% tip and 4
                            // people gives a tip of 18, a total of 138, and 4.5 and 34.5 per
                            // person.
                            val tipAmount = tipValue / 100 * bill
                            val total = bill + tipAmount
                            val peopleCount = people.toDouble()
                            val result = mapOf(
                                "key_tip" to tipAmount,
                                "total_amount" to total,
                                "tip_per_person" to tipAmount / peopleCount,
                                "total_per_person" to total / peopleCount
                            )
                            viewModel.tipAmount.value = result["key_tip"]
                            viewModel.totalAmount.value = result["total_amount"]
                            viewModel.tipPerPerson.value = result["tip_per_person"]
                            viewModel.totalPerPerson.value = result["total_per_person"]
                        } else {
                            viewModel.error.value = TipsInputError.NUM_PEOPLE_EMPTY
                        }
                    }
                }
                app.util.ViewHelpers.show(binding.vResult)
            }

            else -> {
                val activity = target as VATCalculatorActivity
                val binding = extra as ActivityVatCalculatorBinding
                val viewModel = activity.viewModel
                // Only the amount has its commas stripped; the rate is parsed as typed.
                val amount = binding.amountSection.input.text.toString()
                val vatRate = binding.rateSection.input.text.toString()
                val amountValue = amount.replace(",", "").toDoubleOrNull()
                if (amount.isEmpty() || amountValue == null) {
                    viewModel.error.value = VATInputError.AMOUNT_EMPTY
                } else {
                    val rate = vatRate.toDoubleOrNull()
                    if (vatRate.isNotEmpty() && rate != null) {
                        // Any value other than true, including null, takes the path that adds VAT
                        // to the amount.
                        val vatIncluded = viewModel.isVatIncluded.value
                        val result = if (vatIncluded == true) {
                            // Amount already contains VAT: extract the net amount
                            val net = amountValue / (rate / 100 + 1)
                            // Example: 120 with 20% VAT included gives a net of 100 and VAT of 20;
                            // abs keeps the VAT amount non-negative even if the rate is negative.
                            mapOf(
                                "net_Amount" to net,
                                "vat_excluded" to Math.abs(amountValue - net)
                            )
                        } else {
                            // Gross is amount * (1 + rate/100), so 100 at 20% gives 120 and VAT of
                            // 20.
                            val gross = rate / 100 * amountValue + amountValue
                            mapOf(
                                "gross_amount" to gross,
                                "vat_excluded" to Math.abs(amountValue - gross)
                            )
                        }
                        viewModel.amount.value = amountValue
                        viewModel.vatRate.value = rate
                        // The key is picked by the same flag test as the map, so resultAmount
                        // receives the net amount when VAT is included and the gross amount
                        // otherwise.
                        viewModel.resultAmount.value = result[if (vatIncluded == true) "net_Amount" else "gross_amount"]
                        viewModel.vatAmount.value = result["vat_excluded"]
                    } else {
                        viewModel.error.value = VATInputError.VAT_RATE_EMPTY
                    }
                }
                app.util.ViewHelpers.show(binding.vResult)
            }
        }
    }
}
