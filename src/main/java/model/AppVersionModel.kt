package model

import com.google.gson.annotations.SerializedName

/**
 * The store version Remote Config serves under "config_app_version" (Gson), and whether moving to it is forced
 * or offered. The default (nothing served) names no version and asks for no update.
 */
data class AppVersionModel(
    @SerializedName("version_name") val versionName: String = "",
    @SerializedName("force_update") val forceUpdate: Boolean = false,
    @SerializedName("soft_update") val softUpdate: Boolean = false,
) {
    fun remoteVersion(): String = versionName

    fun isForceUpdate(): Boolean = forceUpdate

    fun isSoftUpdate(): Boolean = softUpdate
}
