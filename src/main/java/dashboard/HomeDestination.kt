/*
 * Maps each Home tap code to the activity class it opens. HomeClickListener indexes entries by its
 * code, and AdFinishedCallback opens the entry's screen once the interstitial is done.
 */
package dashboard

import com.cytezo.financialtools.credit.cash.pay.buy.ui.fd_calculator.FDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.loan_calculator.LoanCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.markup_calculator.MarkupCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.rd_calculator.RDCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.SettingActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.tip_calculator.TipsCalculatorActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.vat_calculator.VATCalculatorActivity

/** The screens Home opens, in the order of HomeClickListener's codes (0 the large card .. 6 the settings button). */
enum class HomeDestination(val screen: Class<*>) {
    /**
     * The order of declaration is the code mapping: LOAN is 0 and SETTINGS is 6. Reordering or
     * inserting an entry changes which screen a code opens, and a code of 7 or more has no entry.
     */
    LOAN(LoanCalculatorActivity::class.java),
    FD(FDCalculatorActivity::class.java),
    RD(RDCalculatorActivity::class.java),
    VAT(VATCalculatorActivity::class.java),
    TIPS(TipsCalculatorActivity::class.java),
    MARKUP(MarkupCalculatorActivity::class.java),
    SETTINGS(SettingActivity::class.java),
}
