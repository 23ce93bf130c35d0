package config

import model.AdConfigModel

/** The ads config that stands while Remote Config has given none: every ad on, no version under review. */
object AdConfigDefaults {
    fun defaultConfig(): AdConfigModel = AdConfigModel()
}
