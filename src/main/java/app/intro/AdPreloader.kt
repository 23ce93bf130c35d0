/*
 * Preloads native intro ads ahead of display, in two batches of three, then the two choose-unit
 * ads. When invoked as a suspend function, it loads the first batch, suspends for two seconds,
 * then loads the second batch. Finally it launches the choose-unit loads in the activity's lazy
 * scope without waiting for them. Each id comes from a primary or alternate string resource,
 * chosen by AppState.isFirstInstall(). The ids cover keys 1 through 6 of PageSelectedListener's
 * map, while key 0's id is not among them.
 */
package app.intro

import app.ads.NativeAdManager
import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class AdPreloader(private val activity: IntroActivity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val appContext = activity.applicationContext

        // tải các quảng cáo native của trang introduction 1
        val usePrimaryIds = AppState.isFirstInstall()
        // Position i here pairs with introStates1[i], so native_intro_2 loads with nativeIntro1()
        // as its third argument, and the two lists must keep the same order and length.
        val introNativeIds1 = listOf(
            appContext.getString(if (usePrimaryIds) R.string.native_intro_2 else R.string.native_intro_2_alt),
            appContext.getString(if (usePrimaryIds) R.string.native_intro_3 else R.string.native_intro_3_alt),
            appContext.getString(if (usePrimaryIds) R.string.native_intro_4 else R.string.native_intro_4_alt)
        )

        val config = NativeAdManager.adConfig
        val introStates1 = listOf(config.nativeIntro1(), config.nativeIntro2(), config.nativeIntro3())

        introNativeIds1.mapIndexed { i, id ->
            NativeAdManager.loadAd(id, appContext, introStates1[i])
        }

        //delay 2s load 3 native trang 2
        delay(2000L)

        // tiếp tục tải quảng cáo native của trang introduction 2
        val appContext2 = activity.applicationContext
        // This is read again after the delay, so if the install state changes during those two
        // seconds the second batch uses the other id set.
        val usePrimaryIds2 = AppState.isFirstInstall()
        val introNativeIds2 = listOf(
            appContext2.getString(if (usePrimaryIds2) R.string.native_intro_5 else R.string.native_intro_5_alt),
            appContext2.getString(if (usePrimaryIds2) R.string.native_intro_6 else R.string.native_intro_6_alt),
            appContext2.getString(if (usePrimaryIds2) R.string.native_intro_7 else R.string.native_intro_7_alt)
        )

        val config2 = NativeAdManager.adConfig
        val introStates2 = listOf(config2.nativeIntro4(), config2.nativeIntro5(), config2.nativeIntro6())

        introNativeIds2.mapIndexed { i, id ->
            NativeAdManager.loadAd(id, appContext2, introStates2[i])
        }

        // tải quảng cáo liên quan tới status_organic
        activity.lazyScope.value.launch {
            // A missing key reads as true, so isNotOrganic is false and perState falls back to
            // nativeChooseUnit().
            val isNotOrganic = !AppState.sharedPreferences.getBoolean("status_organic", true)
            // Both choose-unit loads share this one flag.
            val perState = isNotOrganic || activity.adConfig.nativeChooseUnit()

            NativeAdManager.loadAd(
                activity.getString(R.string.native_intro_chooseunit),
                activity.applicationContext, perState
            )
            NativeAdManager.loadAd(
                activity.getString(R.string.native_intro_chooseunit_selected),
                activity.applicationContext, perState
            )
        }
    }
}
