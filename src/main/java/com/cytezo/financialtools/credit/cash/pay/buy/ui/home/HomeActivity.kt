/*
 * Builds the home screen from a hand-checked layout with five card rows, one standalone card, a
 * top button and an ad container, and gives each tappable view a HomeClickListener with its own
 * integer code. inflateBinding looks up every required child and wraps each row through bindRow
 * into a CardGridBinding, and setupViews then reads those bound views. Each onResume loads a
 * native ad into the container, gated by the home flag from the ad config. showAdThenOpen shows
 * the home interstitial and hands the chosen HomeDestination to an AdFinishedCallback.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.home

import app.ads.AdConfigStore
import app.ads.NativeAdManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import app.ui.BaseActivity
import app.ui.layout.CardGridBinding
import app.ui.layout.CardRowBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.google.android.material.appbar.AppBarLayout
import com.nlbn.ads.util.AdsManager
import common.AdFinishedCallback
import dashboard.HomeClickListener
import dashboard.HomeDestination
import dashboard.HomeFactoryProducer
import dashboard.HomeViewModel
import androidx.viewbinding.ViewBindings

class HomeActivity : BaseActivity<CardGridBinding>() {
    /**
     * Read once when the activity is constructed; onResume asks it for the home native flag on
     * every resume.
     */
    private val adConfig = AdConfigStore.getAdConfig()
    private val viewModel: HomeViewModel by viewModels(factoryProducer = HomeFactoryProducer)

    // Binds the layout by hand: every required child must exist, otherwise its resource name is reported
    override fun inflateBinding(li: LayoutInflater): CardGridBinding {
        // Inflated with no parent; the root is later cast to FrameLayout, so a layout with any
        // other root type fails with ClassCastException.
        val root = li.inflate(R.layout.activity_home, null, false)
        // The app bar, the scroll view and tvHome are only checked for presence and are not kept
        // in the binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBarLayout) as AppBarLayout?) == null) {
            throw missingView(root, R.id.appBarLayout)
        }
        val closeButton = ViewBindings.findChildViewById(root, R.id.btnSetting) as AppCompatImageButton?
            ?: throw missingView(root, R.id.btnSetting)
        val firstRow = ViewBindings.findChildViewById<View>(root, R.id.cardFd)
            ?: throw missingView(root, R.id.cardFd)
        // The second argument is a row index stored in CardRowBinding: cardFd 0, cardMarkup 1,
        // cardRd 2, cardTips 3, cardVat 4.
        val firstCell = bindRow(firstRow, 0)
        val container = ViewBindings.findChildViewById(root, R.id.frAd) as FrameLayout?
            ?: throw missingView(root, R.id.frAd)
        if ((ViewBindings.findChildViewById(root, R.id.mScrollView) as ScrollView?) == null) {
            throw missingView(root, R.id.mScrollView)
        }
        val secondRow = ViewBindings.findChildViewById<View>(root, R.id.cardMarkup)
            ?: throw missingView(root, R.id.cardMarkup)
        val secondCell = bindRow(secondRow, 1)
        val thirdRow = ViewBindings.findChildViewById<View>(root, R.id.cardRd)
            ?: throw missingView(root, R.id.cardRd)
        val thirdCell = bindRow(thirdRow, 2)
        val fourthRow = ViewBindings.findChildViewById<View>(root, R.id.cardTips)
            ?: throw missingView(root, R.id.cardTips)
        val fourthCell = bindRow(fourthRow, 3)
        if ((ViewBindings.findChildViewById(root, R.id.tvHome) as TextView?) == null) {
            throw missingView(root, R.id.tvHome)
        }
        val card = ViewBindings.findChildViewById(root, R.id.cardLoan) as CardView?
            ?: throw missingView(root, R.id.cardLoan)
        val fifthRow = ViewBindings.findChildViewById<View>(root, R.id.cardVat)
            ?: throw missingView(root, R.id.cardVat)
        val fifthCell = bindRow(fifthRow, 4)
        // Arguments are positional, so their order must match the CardGridBinding constructor; the
        // cardLoan card is not a row and has no index.
        return CardGridBinding(
            root as FrameLayout,
            closeButton,
            firstCell,
            container,
            secondCell,
            thirdCell,
            fourthCell,
            card,
            fifthCell,
        )
    }

    /**
     * The row view itself must be a CardView or the cast throws, and it must hold icCard and
     * tvCard; the same CardView fills both the root and cardView slots.
     */
    private fun bindRow(row: View, type: Int): CardRowBinding {
        val icon = ViewBindings.findChildViewById(row, R.id.icCard) as ImageView?
            ?: throw missingView(row, R.id.icCard)
        val title = ViewBindings.findChildViewById(row, R.id.tvCard) as TextView?
            ?: throw missingView(row, R.id.tvCard)
        val cardView = row as CardView
        return CardRowBinding(cardView, icon, title, cardView, type)
    }

    /**
     * Returns the exception rather than throwing it, so callers write `throw`; the message carries
     * the full resource name in package:type/entry form.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a fresh native ad request is made each time the screen returns
        // to the foreground.
        NativeAdManager.loadNativeAd(
            this,
            this.getString(R.string.native_home),
            adConfig.isHomeNativeEnabled(),
            binding.container,
            null,
        )
    }

    override fun setupViews() {
        binding.apply {
            // Click codes do not follow the row indices: the cardLoan card gets 0, firstCell 1,
            // thirdCell 2, fifthCell 3, fourthCell 4, secondCell 5, and the button 6; for example
            // fifthCell has row index 4 but click code 3.
            closeButton.setOnClickListener(HomeClickListener(this@HomeActivity, 6))
            card.setOnClickListener(HomeClickListener(this@HomeActivity, 0))
            firstCell.cardView.setOnClickListener(HomeClickListener(this@HomeActivity, 1))
            thirdCell.cardView.setOnClickListener(HomeClickListener(this@HomeActivity, 2))
            fifthCell.cardView.setOnClickListener(HomeClickListener(this@HomeActivity, 3))
            fourthCell.cardView.setOnClickListener(HomeClickListener(this@HomeActivity, 4))
            secondCell.cardView.setOnClickListener(HomeClickListener(this@HomeActivity, 5))
        }
    }

    fun showAdThenOpen(destination: HomeDestination) {
        // Navigation to the destination is left to the AdFinishedCallback built from the
        // destination, this activity and 1.
        AdsManager.getInstance().showInterstitial(
            this,
            NativeAdManager.homeInterstitial,
            AdFinishedCallback(destination, this, 1),
        )
    }
}
