/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer kind picks
 * the action and the untyped target is cast to the type that action expects. Most kinds clear a
 * calculator screen's input fields through ViewHelpers.clear. Other kinds save a preference and
 * then continue, save the chosen language and navigate, show an interstitial ad, dismiss or cancel
 * a dialog, or act on a text-field delegate. If the target's type does not match the kind, the
 * click fails with ClassCastException, so the pair given at construction must match. Every kind
 * above 14 reaches the password-toggle branch.
 */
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
import app.util.AppState
import app.util.ViewHelpers
import bindings.TipsCalculatorBinding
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
        when (kind) {
            0 -> {
                // The target is a plain callback. The is_from_setting flag is reset to false
                // before the callback runs, and apply() writes in the background, so the callback
                // does not wait on disk.
                val callback = target as (() -> Unit)
                val editor = AppState.sharedPreferences.edit()
                editor.putBoolean("is_from_setting", false)
                editor.apply()
                callback()
            }
            1 -> {
                val activity = target as ConcurrencyActivity
                // The ad is allowed when the ads manager forces it, or when the activity's config
                // enables both ads and interstitials; for example, ads on, interstitials off and
                // no force gives false. StartupRunnable with kind 0 is passed as the last
                // argument.
                AdsManager.getInstance().loadAndShowInterstitial(activity, activity.getString(R.string.inter_concurrency), (AdsManager.getInstance().isForceEnabled() || (activity.adsConfig.isAdEnabled() && activity.adsConfig.isInterstitialEnabled())), StartupRunnable(activity, 0))
            }
            2 -> {
                // Empties all three inputs of this screen; kinds 4, 5, 6, 8 and 9 do the same for
                // other layouts, each with its own fields.
                val binding = target as ScreenBinding
                ViewHelpers.clear(binding.secondInput.input)
                ViewHelpers.clear(binding.firstInput.input)
                ViewHelpers.clear(binding.thirdInput.input)
            }
            3 -> {
                val activity = target as LanguageActivity
                // An empty selectedLanguageCode means nothing was picked, so the click saves
                // nothing and the activity stays open.
                if (activity.selectedLanguageCode.length != 0) {
                    val languageCode = activity.selectedLanguageCode
                    val editor = AppState.sharedPreferences.edit()
                    editor.putString("language_code", languageCode)
                    editor.apply()
                    // From the splash flow the app moves on to the intro. Otherwise Home opens in
                    // a new task that replaces the back stack, so Back cannot return to the old
                    // screens.
                    if (activity.fromSplash) {
                        activity.startActivity(Intent(activity, IntroActivity::class.java))
                    } else {
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                    // Runs in both branches, so the language screen is not left under the next
                    // one.
                    activity.finish()
                }
            }
            4 -> {
                val binding = target as ActivityLoanCalculatorBinding
                ViewHelpers.clear(binding.loanAmountInput.input)
                ViewHelpers.clear(binding.interestRateInput.input)
                ViewHelpers.clear(binding.loanTermInput.input)
            }
            5 -> {
                val binding = target as DetailScreenBinding
                ViewHelpers.clear(binding.input.input)
                ViewHelpers.clear(binding.label.input)
            }
            6 -> {
                val binding = target as CompactScreenBinding
                ViewHelpers.clear(binding.label.input)
                ViewHelpers.clear(binding.input.input)
                ViewHelpers.clear(binding.secondInput.input)
            }
            7 -> {
                val dialog = target as RatingCloseDialog
                dialog.dismiss()
            }
            8 -> {
                val binding = target as TipsCalculatorBinding
                ViewHelpers.clear(binding.vBillAmount.input)
                ViewHelpers.clear(binding.vTip.input)
                ViewHelpers.clear(binding.vPeople.input)
            }
            9 -> {
                val binding = target as ActivityVatCalculatorBinding
                ViewHelpers.clear(binding.amountSection.input)
                ViewHelpers.clear(binding.rateSection.input)
            }
            10 -> {
                val webDialog = target as V_2
                webDialog.cancel()
            }
            11 -> {
                val loginDialog = target as com.facebook.login.j_2
                loginDialog.b0()
            }
            12 -> {
                val datePicker = target as l_2
                datePicker.Z()
                throw NullPointerException()
            }
            13 -> {
                val delegate = target as ClearTextDelegate
                val editText = delegate.editText
                // With no edit text nothing happens. A null Editable is skipped, but the icon
                // state is still refreshed.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.refreshIconState()
                }
            }
            14 -> (target as IconClickDelegate).handleIconClick()
            else -> {
                val delegate = target as PasswordToggleDelegate
                // Does nothing when the delegate has no text view.
                val textView = delegate.textView
                if (textView != null) {
                    // The cursor position is read before the transformation swap and restored
                    // after it; -1 means there is no selection, so nothing is restored.
                    val selectionEnd = textView.selectionEnd
                    val currentTextView = delegate.textView
                    // If the current method is a password mask, removing it shows the text;
                    // otherwise the mask is applied. Each click therefore flips between hidden and
                    // shown.
                    if (currentTextView != null && currentTextView.transformationMethod is PasswordTransformationMethod) {
                        delegate.textView.transformationMethod = null
                    } else {
                        delegate.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.textView.setSelection(selectionEnd)
                    }
                    // Called after the swap in either direction.
                    delegate.refreshIconState()
                }
            }
        }
    }
}
