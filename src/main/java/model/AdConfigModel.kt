package model

import com.google.gson.annotations.SerializedName

/**
 * The ads config Remote Config serves under "ads_configs" (Gson): the master ads switch, one flag per ad slot,
 * the store version under review and the rating prompt. A key the JSON lacks keeps its default (on).
 * Every ad flag reads false while the master switch is off.
 */
data class AdConfigModel(
    @SerializedName("version_reviewing") val versionReviewing: String = "",
    @SerializedName("ads_enabled") val adsEnabled: Boolean = true,
    @SerializedName("inter_enabled") val interstitial: Boolean = true,
    @SerializedName("native_language") val nativeLanguage: Boolean = true,
    @SerializedName("native_language_selected") val nativeLanguageSelected: Boolean = true,
    @SerializedName("native_intro_1") val nativeIntroPage1: Boolean = true,
    @SerializedName("native_intro_2") val nativeIntroPage2: Boolean = true,
    @SerializedName("native_intro_3") val nativeIntroPage3: Boolean = true,
    @SerializedName("native_intro_4") val nativeIntroPage4: Boolean = true,
    @SerializedName("native_intro_5") val nativeIntroPage5: Boolean = true,
    @SerializedName("native_intro_6") val nativeIntroPage6: Boolean = true,
    @SerializedName("native_choose_unit") val nativeChooseUnitPage: Boolean = true,
    @SerializedName("inter_intro_1") val interIntroPage1: Boolean = true,
    @SerializedName("inter_intro_2") val interIntroPage2: Boolean = true,
    @SerializedName("inter_intro_3") val interIntroPage3: Boolean = true,
    @SerializedName("inter_intro_4") val interIntroPage4: Boolean = true,
    @SerializedName("inter_intro_5") val interIntroPage5: Boolean = true,
    @SerializedName("inter_intro_6") val interIntroPage6: Boolean = true,
    @SerializedName("inter_intro_7") val interIntroPage7: Boolean = true,
    @SerializedName("native_home") val nativeHome: Boolean = true,
    @SerializedName("rating_enabled") val ratingEnabled: Boolean = true,
) {
    fun isAdEnabled() = adsEnabled
    fun isInterstitialEnabled() = adsEnabled && interstitial
    fun isNativeLanguageEnabled() = adsEnabled && nativeLanguage
    fun isNativeLanguageSelectedEnabled() = adsEnabled && nativeLanguageSelected
    fun nativeIntro1() = adsEnabled && nativeIntroPage1
    fun nativeIntro2() = adsEnabled && nativeIntroPage2
    fun nativeIntro3() = adsEnabled && nativeIntroPage3
    fun nativeIntro4() = adsEnabled && nativeIntroPage4
    fun nativeIntro5() = adsEnabled && nativeIntroPage5
    fun nativeIntro6() = adsEnabled && nativeIntroPage6
    fun nativeChooseUnit() = adsEnabled && nativeChooseUnitPage
    fun isIntroPage1Enabled() = adsEnabled && interIntroPage1
    fun isIntroPage2Enabled() = adsEnabled && interIntroPage2
    fun isIntroPage3Enabled() = adsEnabled && interIntroPage3
    fun isIntroPage4Enabled() = adsEnabled && interIntroPage4
    fun isIntroPage5Enabled() = adsEnabled && interIntroPage5
    fun isIntroPage6Enabled() = adsEnabled && interIntroPage6
    fun isIntroPage7Enabled() = adsEnabled && interIntroPage7
    fun isHomeNativeEnabled() = adsEnabled && nativeHome
    fun isRatingEnabled() = ratingEnabled

    companion object {
        /** The config of the version under store review: the same config with every ad off. */
        fun reviewingConfig(config: AdConfigModel): AdConfigModel = config.copy(adsEnabled = false)
    }
}
