package com.cytezo.financialtools.credit.cash.pay.buy.ui.language

import android.view.LayoutInflater
import app.ads.AdConfigStore
import app.ads.NativeAdManager
import app.ui.BaseActivity
import com.cytezo.financialtools.credit.cash.pay.buy.R
import listeners.ViewClickListener
import ui.language.DelayedLogCoroutine
import ui.language.LanguageAdapter
import ui.language.LanguageBinding
import ui.language.LanguageListener
import ui.language.Languages
import ui.language.SaveLanguageCoroutine

/**
 * Language choice: a row tap selects a language, Done (ViewClickListener kind 3) stores it and moves on.
 */
class LanguageActivity : BaseActivity<LanguageBinding>(), LanguageListener {

    override val activity get() = this
    val adapter = LanguageAdapter(Languages.all(), this)

    // The chosen code is the adapter's selectedCode; empty until a row is tapped.
    var selectedLanguageCode: String
        get() = adapter.selectedCode
        set(value) { adapter.selectedCode = value }

    // The selected-language native ad is shown on the first tap only.
    var adReloaded = false
    val fromSplash get() = intent.getBooleanExtra("is_from_splash", false)

    // The remote flag that lets the selected-language native ad load.
    val repository = SelectedAdFlag()

    class SelectedAdFlag {
        fun currentValue(): Boolean = AdConfigStore.getAdConfig().isNativeLanguageSelectedEnabled()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = LanguageBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.rvLanguage.adapter = adapter
        binding.btnDone.alpha = 0.5f
        binding.btnDone.setOnClickListener(ViewClickListener(this, 3))
        NativeAdManager.showNativeAd(this, getString(R.string.native_language), binding.frAd, false)
        taskLauncher.launch { SaveLanguageCoroutine(this).execute() }
        taskLauncher.launch { DelayedLogCoroutine().execute() }
    }
}
