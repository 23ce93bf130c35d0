package listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.adapters.StartupRunnable
import app.ui.layout.ActivityLoanCalculatorBinding
import app.ui.layout.ActivityVatCalculatorBinding
import app.ui.layout.CompactScreenBinding
import app.ui.layout.DetailScreenBinding
import app.ui.layout.ScreenBinding
import bindings.TipsCalculatorBinding
import app.util.AppState
import app.util.ViewHelpers
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity
import com.facebook.internal.V_2
import com.google.android.material.datepicker.l_2
import com.nlbn.ads.util.AdsManager
import delegates.ClearTextDelegate
import delegates.IconClickDelegate
import delegates.PasswordToggleDelegate
import rating.RatingCloseDialog

// Shared click handler; [kind] selects which action runs on [target].
class ViewClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each kind casts target to its own type, so a mismatched target throws ClassCastException
        // here.
        when (kind) {
            0 -> {
                // The flag is written as false before the callback runs.
                val callback = target as (() -> Unit)
                val editor = AppState.sharedPreferences.edit()
                editor.putBoolean("is_from_setting", false)
                editor.apply()
                callback()
            }
            1 -> {
                val activity1 = target as ConcurrencyActivity
                AdsManager.getInstance().loadAndShowInterstitial(activity1, activity1.getString(R.string.inter_concurrency), (AdsManager.getInstance().isForceEnabled() || (activity1.adsConfig.isAdEnabled() && activity1.adsConfig.isInterstitialEnabled())), StartupRunnable(activity1, 0))
            }
            2 -> {
                val view1 = target as ScreenBinding
                ViewHelpers.clear(view1.secondInput.input)
                ViewHelpers.clear(view1.firstInput.input)
                ViewHelpers.clear(view1.thirdInput.input)
            }
            3 -> {
                val activity2 = target as LanguageActivity
                // An empty code means no language was chosen, so the click does nothing and the
                // activity stays open.
                if (activity2.selectedLanguageCode.length != 0) {
                    val languageCode = activity2.selectedLanguageCode
                    val editor = AppState.sharedPreferences.edit()
                    editor.putString("language_code", languageCode)
                    editor.apply()
                    // Opened from splash, the flow continues to the intro screen.
                    if (activity2.fromSplash) {
                        activity2.startActivity(Intent(activity2, IntroActivity::class.java))
                    } else {
                        val intent = Intent(activity2, HomeActivity::class.java)
                        // CLEAR_TASK with NEW_TASK makes HomeActivity the only activity in a fresh
                        // task, so back does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity2.startActivity(intent)
                    }
                    // Runs after either branch.
                    activity2.finish()
                }
            }
            4 -> {
                val view2 = target as ActivityLoanCalculatorBinding
                ViewHelpers.clear(view2.loanAmountInput.input)
                ViewHelpers.clear(view2.interestRateInput.input)
                ViewHelpers.clear(view2.loanTermInput.input)
            }
            5 -> {
                val view3 = target as DetailScreenBinding
                ViewHelpers.clear(view3.input.input)
                ViewHelpers.clear(view3.label.input)
            }
            6 -> {
                val view4 = target as CompactScreenBinding
                ViewHelpers.clear(view4.label.input)
                ViewHelpers.clear(view4.input.input)
                ViewHelpers.clear(view4.secondInput.input)
            }
            7 -> {
                val dialogX = target as RatingCloseDialog
                dialogX.dismiss()
            }
            8 -> {
                val view5 = target as TipsCalculatorBinding
                ViewHelpers.clear(view5.vBillAmount.input)
                ViewHelpers.clear(view5.vTip.input)
                ViewHelpers.clear(view5.vPeople.input)
            }
            9 -> {
                val view6 = target as ActivityVatCalculatorBinding
                ViewHelpers.clear(view6.amountSection.input)
                ViewHelpers.clear(view6.rateSection.input)
            }
            10 -> {
                val insightsLogger = target as V_2
                insightsLogger.cancel()
            }
            11 -> {
                val loginManager = target as com.facebook.login.j_2
                loginManager.b0()
            }
            12 -> {
                val dialog2 = target as l_2
                dialog2.Z()
                throw NullPointerException()
            }
            13 -> {
                val view7 = target as ClearTextDelegate
                val editText = view7.editText
                // Without an edit text, nothing is cleared and the icon state is not refreshed.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    view7.refreshIconState()
                }
            }
            14 -> (target as IconClickDelegate).handleIconClick()
            else -> {
                // Every kind not matched above, including negatives and values over 14, takes this
                // branch.
                val view8 = target as PasswordToggleDelegate
                val textView = view8.textView
                if (textView != null) {
                    // Read before the transformation changes, so the cursor can be put back
                    // afterwards.
                    val selectionEnd = textView.selectionEnd
                    val currentTextView = view8.textView
                    // A masked field is switched to plain text; any other state, including no
                    // transformation, is masked.
                    if (currentTextView != null && currentTextView.transformationMethod is PasswordTransformationMethod) {
                        view8.textView.transformationMethod = null
                    } else {
                        view8.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative value means there is no selection, so none is restored.
                    if (selectionEnd >= 0) {
                        view8.textView.setSelection(selectionEnd)
                    }
                    view8.refreshIconState()
                }
            }
        }
    }
}
