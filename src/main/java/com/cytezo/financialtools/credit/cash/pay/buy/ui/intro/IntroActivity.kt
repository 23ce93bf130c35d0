/*
 * Runs an onboarding pager that the user cannot swipe, so pages change only through the view
 * model's currentPage value. The button and the currentPage observer both route to
 * PageSelectedListener, with codes 1 and 0. onPageCompleted either raises currentPage by one or,
 * on page 6, starts a new task at ConcurrencyActivity or HomeActivity and finishes the intro.
 * isPageEnabled and getPageTitle map positions 0 to 6 to ad config flags and string resources.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.intro

import app.ads.AdConfigStore
import app.ads.NativeAdManager
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.BaseActivity
import app.ui.layout.PagerBinding
import app.util.AppState
import app.util.ClickGuard
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.nlbn.ads.util.AdsManager
import app.intro.AdPreloader
import onboarding.IntroFactoryProducer
import app.intro.IntroPagerAdapter
import app.intro.IntroItemsProvider
import app.intro.PageSelectedListener
import onboarding.IntroViewModel

class IntroActivity : BaseActivity<PagerBinding>() {

    /**
     * Public and mutable so code outside this class can change it; setupViews resets it to false.
     */
    var loading = false
    val adConfig = AdConfigStore.getAdConfig()
    private val viewModel: IntroViewModel by viewModels(factoryProducer = IntroFactoryProducer)

    /**
     * The IntroItemsProvider object is used as the lazy initializer; setupViews casts the result
     * to IntroPagerAdapter, so the initializer must return one.
     */
    private val pagerAdapter by lazy(IntroItemsProvider(this, 1))

    override fun inflateBinding(li: LayoutInflater): PagerBinding =
        DataBindingUtil.inflate(li, R.layout.activity_intro, null, false)

    override fun setupOptional() {
        // Every currentPage change, including each increment from onPageCompleted, reaches
        // PageSelectedListener with code 0.
        viewModel.currentPage.observe(this, PageSelectedListener(this, 0))
    }

    override fun setupViews() {
        loading = false
        // The button starts dimmed and disabled until the native ad call below returns.
        binding.button.alpha = 0.5f
        binding.button.isEnabled = false
        binding.pager.adapter = pagerAdapter as IntroPagerAdapter
        // Swiping is disabled so the pager cannot drift away from currentPage.
        binding.pager.isUserInputEnabled = false
        ClickGuard.setOnClickListener(binding.button, PageSelectedListener(this, 1))
        taskLauncher.launch(AdPreloader(this, null))
        // Passed false as its enable flag, unlike the home screen, which passes a config value;
        // the trailing lambda calls a fresh IntroItemsProvider with code 0.
        NativeAdManager.loadNativeAd(
            applicationContext,
            getString(R.string.native_intro_1),
            false,
            binding.container,
            { IntroItemsProvider(this, 0)() }
        )
    }

    // Per-page flag from the remote config; pages without a flag count as disabled
    fun isPageEnabled(position: Int): Boolean {
        // When the ads library reports force-enabled, every position counts as enabled whatever
        // the config says.
        return if (AdsManager.getInstance().isForceEnabled()) {
            true
        }
        else {
            // The map is rebuilt and all seven config getters run on every call, even though only
            // one entry is read.
            mapOf(
                0 to adConfig.isIntroPage1Enabled(),
                1 to adConfig.isIntroPage2Enabled(),
                2 to adConfig.isIntroPage3Enabled(),
                3 to adConfig.isIntroPage4Enabled(),
                4 to adConfig.isIntroPage5Enabled(),
                5 to adConfig.isIntroPage6Enabled(),
                6 to adConfig.isIntroPage7Enabled(),
            )[position] ?: false
        }
    }

    fun getPageTitle(position: Int): String {
        // All seven strings are loaded on each call; a position outside 0 to 6, such as 7, falls
        // through to "".
        return mapOf(
            0 to getString(R.string.inter_intro_1),
            1 to getString(R.string.inter_intro_2),
            2 to getString(R.string.inter_intro_3),
            3 to getString(R.string.inter_intro_4),
            4 to getString(R.string.inter_intro_5),
            5 to getString(R.string.inter_intro_6),
            6 to getString(R.string.inter_intro_7),
        )[position] ?: ""
    }

    companion object {
        // The last page leaves the intro; any other page advances to the next one
        @JvmStatic
        fun onPageCompleted(activity: IntroActivity, page: Int) {
            // Only page 6 picks a target, and AppState.isFirstInstall() chooses which one. Every other page yields
            // null and stays in the intro.
            val targetClass = if (page == 6)
                if (AppState.isFirstInstall()) ConcurrencyActivity::class.java else HomeActivity::class.java
            else null
            if (targetClass == null) {
                // A null value counts as 0, so the first advance sets 1; a value of 3 becomes 4.
                val currentPage = activity.viewModel.currentPage
                currentPage.value = (currentPage.value ?: 0) + 1
            } else {
                with(activity) {
                    startActivity(Intent(this, targetClass).apply {
                        // NEW_TASK together with CLEAR_TASK empties the task, so Back from the
                        // target cannot return to the intro.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                    // Called right after startActivity so the slide animations apply to this
                    // transition, before finish closes the intro.
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
                    finish()
                }
            }
        }
    }
}
