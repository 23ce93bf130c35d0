package app.ui

import android.view.View
import app.ui.layout.ActivityVatCalculatorBinding
import app.ui.layout.CompactScreenBinding
import app.ui.layout.DetailScreenBinding
import app.databinding.LoanScreenBinding
import app.ui.layout.ScreenBinding
import app.databinding.TipsScreenBinding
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
 * type picks the branch: 0 list item, 1 FD, 2 loan, 3 markup, 4 RD, 5 tips, anything else VAT.
 * target and extra are cast to that branch's types, so a mismatch throws ClassCastException.
 */
class CalculatorClickListener(private val type: Int, private val target: Any, private val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = extra as DataBindingAdapter
                val holder = target as BindingViewHolder
                adapter.items[holder.c()]
            }

            1 -> {
                val fragment = target as FDCalculatorActivity
                val binding = extra as ScreenBinding
                val viewModel = fragment.viewModel
                val investmentAmount = binding.secondInput.editText.text.toString()
                val expectedInterestRate = binding.firstInput.editText.text.toString()
                val tenure = binding.thirdInput.editText.text.toString()
                // Only the amount has its commas stripped, so "1,000" parses here but a comma in
                // the rate or tenure fails validation.
                val amount = investmentAmount.replace(",", "").toDoubleOrNull()
                // Fields are checked in order and only the first failure is reported.
                if (investmentAmount.isEmpty() || amount == null) {
                    viewModel.error.h(FDInputError.INVESTMENT_AMOUNT_EMPTY)
                } else {
                    val rate = expectedInterestRate.toDoubleOrNull()
                    if (expectedInterestRate.isEmpty() || rate == null) {
                        viewModel.error.h(FDInputError.EXPECTED_INTEREST_RATE_EMPTY)
                    } else {
                        val tenureValue = tenure.toDoubleOrNull()
                        if (tenureValue != null) {
                            // Number of compounding periods per year, defaults to yearly
                            val frequency = (viewModel.compoundingFrequency.value as String?)?.toIntOrNull() ?: 1
                            // Tenure in months is converted to years, e.g. 18 months gives 1.5.
                            val years = if ((viewModel.isTenureInYears.value as Boolean?) ?: false) tenureValue else tenureValue / 12
                            val periods = frequency.toDouble()
                            // Example: 10000 at 12% compounded 4 times for 1 year is 10000 *
                            // 1.03^4 ≈ 11255.09, so interest ≈ 1255.09.
                            val maturity = Math.pow(rate / 100 / periods + 1, periods * years) * amount
                            viewModel.investedAmount.h(amount)
                            viewModel.interestEarned.h(maturity - amount)
                            viewModel.maturityAmount.h(maturity)
                        } else {
                            viewModel.error.h(FDInputError.TENURE_EMPTY)
                        }
                    }
                }
                // Runs after every outcome, including validation errors.
                com.bumptech.glide.e_2.v(binding.vResult)
            }

            2 -> {
                val fragment = target as LoanCalculatorActivity
                val binding = extra as LoanScreenBinding
                val viewModel = fragment.viewModel
                // Inputs come from the activity's own binding; extra only supplies vResult. Both
                // casts must succeed.
                val loanAmount = (fragment.binding as LoanScreenBinding).loanAmount.editText.text.toString()
                val annualInterestRate = (fragment.binding as LoanScreenBinding).loanInterestRate.editText.text.toString()
                val loanTerm = (fragment.binding as LoanScreenBinding).loanTenure.editText.text.toString()
                // Unlike the other branches, bad or empty loan fields become 0.0 with no error
                // reported.
                val principal = loanAmount.replace(",", "").toDoubleOrNull() ?: 0.0
                val annualRate = annualInterestRate.toDoubleOrNull() ?: 0.0
                var months = loanTerm.toDoubleOrNull() ?: 0.0
                // Throws if the tenure-unit flag has no value.
                if ((viewModel.isTenureInYears.value as Boolean?)!!) {
                    months *= 12
                }
                val monthlyRate = annualRate / 12 / 100
                val growth = monthlyRate + 1
                // Standard EMI formula: P * r * (1 + r)^n / ((1 + r)^n - 1)
                val emi = Math.pow(growth, months) * (principal * monthlyRate) / (Math.pow(growth, months) - 1)
                val totalPayment = months * emi
                viewModel.monthlyEmi.g(emi)
                viewModel.totalPayment.g(totalPayment)
                viewModel.totalInterest.g(totalPayment - principal)
                com.bumptech.glide.e_2.v(binding.vResult)
            }

            3 -> {
                val fragment = target as MarkupCalculatorActivity
                val binding = extra as DetailScreenBinding
                val viewModel = fragment.viewModel
                val costAmount = binding.input.editText.text.toString()
                val markup = binding.label.editText.text.toString()
                val cost = costAmount.replace(",", "").toDoubleOrNull()
                if (costAmount.isEmpty() || cost == null) {
                    viewModel.error.h(MarkupInputError.COST_AMOUNT_EMPTY)
                } else {
                    val markupValue = markup.toDoubleOrNull()
                    if (markup.isNotEmpty() && markupValue != null) {
                        // Example: cost 200 with a 25% markup gives revenue 250 and profit 50.
                        val revenue = (markupValue / 100 + 1) * cost
                        val result = mapOf(
                            "key_revenue" to revenue,
                            "key_profit" to revenue - cost
                        )
                        viewModel.revenue.g(result["key_revenue"])
                        viewModel.profit.g(result["key_profit"])
                    } else {
                        viewModel.error.h(MarkupInputError.MARKUP_EMPTY)
                    }
                }
                com.bumptech.glide.e_2.v(binding.vResult)
            }

            4 -> {
                val fragment = target as RDCalculatorActivity
                val binding = extra as CompactScreenBinding
                val viewModel = fragment.viewModel
                val totalInvestment = binding.label.editText.text.toString()
                val interestRate = binding.input.editText.text.toString()
                val tenure = binding.secondInput.editText.text.toString()
                val amount = totalInvestment.replace(",", "").toDoubleOrNull()
                if (totalInvestment.isEmpty() || amount == null) {
                    viewModel.error.h(RDInputError.TOTAL_INVESTMENT)
                } else {
                    val rate = interestRate.toDoubleOrNull()
                    if (interestRate.isEmpty() || rate == null) {
                        viewModel.error.h(RDInputError.EXPECTED_INTEREST_RATE)
                    } else {
                        val tenureValue = tenure.toDoubleOrNull()
                        if (tenure.isNotEmpty() && tenureValue != null) {
                            // Throws if the tenure-unit flag has no value; years are converted to
                            // months.
                            val months = if ((viewModel.isTenureInYears.value as Boolean?)!!) tenureValue * 12 else tenureValue
                            val invested = amount * months
                            // Simple interest summed over every monthly deposit
                            val returns = (1 + months) * months * amount / 2 * rate / 1200
                            viewModel.investedAmount.g(invested)
                            viewModel.estimatedReturns.g(returns)
                            viewModel.totalValue.g(invested + returns)
                        } else {
                            viewModel.error.h(RDInputError.TENURE)
                        }
                    }
                }
                com.bumptech.glide.e_2.v(binding.vResult)
            }

            5 -> {
                val fragment = target as TipsCalculatorActivity
                val binding = extra as TipsScreenBinding
                val viewModel = fragment.viewModel
                val billAmount = binding.billAmount.editText.text.toString()
                val tip = binding.tipPercent.editText.text.toString()
                val numOfPeople = binding.numOfPeople.editText.text.toString()
                val bill = billAmount.replace(",", "").toDoubleOrNull()
                if (billAmount.isEmpty() || bill == null) {
                    viewModel.error.h(TipsInputError.BILL_AMOUNT_EMPTY)
                } else {
                    val tipValue = tip.toDoubleOrNull()
                    if (tip.isEmpty() || tipValue == null) {
                        viewModel.error.h(TipsInputError.TIP_EMPTY)
                    } else {
                        // People must parse as an Int, so "2.5" fails. Zero passes and makes the
                        // per-person values Infinity, or NaN when the tip is zero.
                        val people = numOfPeople.toIntOrNull()
                        if (numOfPeople.isNotEmpty() && people != null) {
                            // Example: a bill of 1000, a 10% tip and 4 people give tip 100, total
                            // 1100, and 25 and 275 per person.
                            val tipAmount = tipValue / 100 * bill
                            val total = bill + tipAmount
                            val peopleCount = people.toDouble()
                            val result = mapOf(
                                "key_tip" to tipAmount,
                                "total_amount" to total,
                                "tip_per_person" to tipAmount / peopleCount,
                                "total_per_person" to total / peopleCount
                            )
                            viewModel.tipAmount.g(result["key_tip"])
                            viewModel.totalAmount.g(result["total_amount"])
                            viewModel.tipPerPerson.g(result["tip_per_person"])
                            viewModel.totalPerPerson.g(result["total_per_person"])
                        } else {
                            viewModel.error.h(TipsInputError.NUM_PEOPLE_EMPTY)
                        }
                    }
                }
                com.bumptech.glide.e_2.v(binding.vResult)
            }

            else -> {
                val fragment = target as VATCalculatorActivity
                val binding = extra as ActivityVatCalculatorBinding
                val viewModel = fragment.viewModel
                val amount = binding.amount.editText.text.toString()
                val vatRate = binding.vatRate.editText.text.toString()
                val amountValue = amount.replace(",", "").toDoubleOrNull()
                if (amount.isEmpty() || amountValue == null) {
                    viewModel.error.h(VATInputError.AMOUNT_EMPTY)
                } else {
                    val rate = vatRate.toDoubleOrNull()
                    if (vatRate.isNotEmpty() && rate != null) {
                        // A null flag is treated as VAT excluded.
                        val vatIncluded = viewModel.isVatIncluded.value
                        val result = if (vatIncluded == true) {
                            // Amount already contains VAT: extract the net amount
                            val net = amountValue / (rate / 100 + 1)
                            mapOf(
                                "net_Amount" to net,
                                "vat_excluded" to Math.abs(amountValue - net)
                            )
                        } else {
                            // Example: 100 at 18% gives gross 118 and VAT 18.
                            val gross = rate / 100 * amountValue + amountValue
                            mapOf(
                                "gross_amount" to gross,
                                "vat_excluded" to Math.abs(amountValue - gross)
                            )
                        }
                        viewModel.amount.h(amountValue)
                        viewModel.vatRate.h(rate)
                        // The key is chosen with the same flag used to build the map, so the
                        // lookup always matches.
                        viewModel.resultAmount.h(result[if (vatIncluded == true) "net_Amount" else "gross_amount"])
                        viewModel.vatAmount.h(result["vat_excluded"])
                    } else {
                        viewModel.error.h(VATInputError.VAT_RATE_EMPTY)
                    }
                }
                com.bumptech.glide.e_2.v(binding.vResult)
            }
        }
    }
}
