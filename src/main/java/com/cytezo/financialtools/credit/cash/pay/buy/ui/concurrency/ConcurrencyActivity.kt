package com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency

import adapter.ContentItemAdapter
import adapter.ItemSelectionCallback
import app.ads.AdConfigStore
import app.ads.NativeAdManager
import android.view.LayoutInflater
import app.ui.BaseActivity
import com.cytezo.financialtools.credit.cash.pay.buy.R
import app.ui.layout.ListContainerBinding
import model.AdConfig

class ConcurrencyActivity : BaseActivity<ListContainerBinding>(), ItemSelectionCallback {
  private val itemAdapter by lazy { ContentItemAdapter(this) }
  private val adConfig: AdConfig = AdConfigStore.adConfig
  /**
   * Starting at INITIAL_SELECTION keeps the button disabled until the count changes.
   */
  var selectedCount = INITIAL_SELECTION
  var adShown = false

  override fun inflateBinding(layoutInflater: LayoutInflater) : ListContainerBinding {
    return ListContainerBinding.inflate(layoutInflater)
  }

  override fun setupViews() {
    binding.list.adapter = itemAdapter
    updateButtonState()
    updateAds(false)
    binding.button.setOnClickListener { finish() }
    // Preload only when no primary loader exists yet, so reopening this screen does not start a
    // second preload.
    if (NativeAdManager.primaryLoader == null) {
      NativeAdManager.preloadNativeAd(applicationContext)
    }
  }

  /**
   * The selected flag only chooses between the two ad unit strings; setup passes false, so the
   * unselected unit shows first.
   */
  fun updateAds(isSelected: Boolean) {
    val adUnitId = getString(if (isSelected) R.string.native_intro_chooseunit_selected else R.string.native_intro_chooseunit)
    NativeAdManager.showNativeAd(
        context = this,
        adUnitId = adUnitId,
        adContainer = binding.frAds,
        forceLoad = false,
    )
  }

  // The continue button is only usable once something has been selected.
  fun updateButtonState() {
    binding.button.isEnabled = selectedCount != INITIAL_SELECTION
    binding.button.alpha = if (selectedCount != INITIAL_SELECTION) 1f else 0.5f
  }

  companion object {
    private const val INITIAL_SELECTION = 0
  }
}
