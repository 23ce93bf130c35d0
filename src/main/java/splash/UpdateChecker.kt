/*
 * Decides after the config fetch whether the app needs an update and drives the splash from there.
 * It compares the published remote version against the fixed current version and picks one of
 * three results. On no update it continues the splash on the UI thread with action 0. Otherwise it
 * replaces any open update dialog with an OptionDialogFragment, built with false for the optional
 * case and true for the forced one.
 */
package splash

import android.util.Log
import app.ads.AdConfigStore
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import dialogs.OptionDialogFragment
import model.AppVersionModel

class UpdateChecker(private val activity: SplashActivity) {
    /**
     * adError is only logged. The check still runs, falling back to a default AppVersionModel when
     * no value has been published.
     */
    fun checkUpdate(adError: String?) {
        if (adError != null) {
            Log.e("SplashScreen", "Has error when fetch data from rmcf: $adError ")
        }
        // With no published value, a default model is used, so the comparison still runs.
        val versionConfig =
            AdConfigStore.versionLiveData.value ?: AppVersionModel()

        val currentVersionCode = app.util.ViewHelpers.versionNumber("1.4")

        // Only a remote version that converts to a higher number than the current one can lead to
        // an update. The force flag is checked before the soft flag, so a model with both set
        // gives a forced update. A higher version with neither flag set counts as no update.
        val status = if (app.util.ViewHelpers.versionNumber(versionConfig.remoteVersion()) - currentVersionCode > 0) {
            if (versionConfig.isForceUpdate()) VersionAppResult.HAS_NEW_VERSION_FORCE
            else if (versionConfig.isSoftUpdate()) VersionAppResult.HAS_NEW_VERSION_NORMAL
            else VersionAppResult.NO_UPDATE
        } else {
            VersionAppResult.NO_UPDATE
        }
        Log.e("TAG", "status update: " + status.name)
        if (status == VersionAppResult.NO_UPDATE) {
            activity.runOnUiThread(SplashRunnable(activity, 0))
        } else if (status == VersionAppResult.HAS_NEW_VERSION_NORMAL) {
            Log.e("TAG", "checkUpdate===: HAS_NO_THANKS")
            // Codes 0 and 1 are passed for the optional dialog, and codes 2 and 3 for the forced
            // dialog below.
            val primaryClick = UpdateAction(activity, 0)
            val secondaryClick = UpdateAction(activity, 1)
            // The dialog already held is dismissed before the new one is stored, so
            // activity.updateDialog tracks only the dialog currently shown.
            activity.updateDialog?.dismiss()
            val dialog = OptionDialogFragment(
                false, UpdateCallbacks(primaryClick, secondaryClick)
            )
            dialog.show(activity.supportFragmentManager, dialog.tag)
            activity.updateDialog = dialog
        } else if (status == VersionAppResult.HAS_NEW_VERSION_FORCE) {
            Log.e("TAG", "checkUpdate===: ONLY_UPDATE")
            val primaryClick = UpdateAction(activity, 2)
            val secondaryClick = UpdateAction(activity, 3)
            activity.updateDialog?.dismiss()
            val dialog = OptionDialogFragment(
                true, UpdateCallbacks(primaryClick, secondaryClick)
            )
            dialog.show(activity.supportFragmentManager, dialog.tag)
            activity.updateDialog = dialog
        }
    }

}
