/*
 * Shows a scrollable currency list whose adapter reports back to this activity, and keeps a native
 * ad in the container. The continue button stays disabled and dimmed while selectedCount equals
 * INITIAL_SELECTION. updateAds picks between two ad units depending on whether a selection is
 * flagged, and setupViews starts with the unselected unit.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency

import app.ui.adapters.CurrencyAdapter
import app.ui.adapters.CurrencyListener
import app.ads.AdConfigStore
import app.ads.NativeAdManager
import android.view.LayoutInflater
import app.ui.BaseActivity
import com.cytezo.financialtools.credit.cash.pay.buy.R
import app.ui.layout.ListContainerBinding
import app.model.CurrencyItem
import listeners.ViewClickListener
import model.AdConfigModel

class ConcurrencyActivity : BaseActivity<ListContainerBinding>(), CurrencyListener {
  /**
   * Lazy, so the adapter, which takes this activity as its listener, is built only when setupViews
   * first reads value.
   */
  val itemAdapter = lazy { CurrencyAdapter(CurrencyItem.currencies(), this) }
  val adsConfig: AdConfigModel = AdConfigStore.getAdConfig()
  /**
   * Zero (INITIAL_SELECTION) means nothing is selected, which keeps the button disabled.
   */
  var selectedCount = INITIAL_SELECTION
  var adShown = false

  override fun inflateBinding(layoutInflater: LayoutInflater) : ListContainerBinding {
    return ListContainerBinding.inflate(layoutInflater)
  }

  override fun setupViews() {
    binding.list.adapter = itemAdapter.value
    updateButtonState()
    // The screen opens with the unselected ad unit. The button also starts disabled, because
    // selectedCount is still zero.
    updateAds(false)
    binding.button.setOnClickListener(ViewClickListener(this, 1))
    // Preloads only when no primary loader exists yet, so reopening the screen does not start a
    // second preload.
    if (NativeAdManager.primaryLoader == null) {
      NativeAdManager.preloadNativeAd(applicationContext)
    }
  }

  fun updateAds(isSelected: Boolean) {
    val adUnitId = getString(if (isSelected) R.string.native_intro_chooseunit_selected else R.string.native_intro_chooseunit)
    NativeAdManager.showNativeAd(
        context = this,
        adUnitID = adUnitId,
        parentView = binding.container,
        disableAds = false,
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
