/*
 * A settings-builder function, shared through its companion instance, that sets Remote Config's
 * minimum fetch interval to 5 seconds, so new fetches are not served from cache longer.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSettingsInit :
    Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    override fun invoke(setting: FirebaseRemoteConfigSettings.Builder) {
        setting.setMinimumFetchIntervalInSeconds(5)
    }

    companion object {
        val instance = RemoteConfigSettingsInit()
    }
}
