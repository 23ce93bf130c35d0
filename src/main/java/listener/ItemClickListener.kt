/*
 * Carries out one settings-row action chosen by kind: opening the About screen in its privacy
 * view, sharing this app's store link, opening the maker's store page, composing a feedback mail,
 * or showing the rating dialog. Each instance is fixed to one kind when it is constructed.
 */
package listener

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.SettingActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.about.AboutActivity
import rating.RatingDialogFragment

/** A settings row: [kind] 0 policy, 1 share, 2 more apps, 3 feedback, 4 rating. */
class ItemClickListener(val activity: SettingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, AboutActivity::class.java).putExtra("privacy_view", true))
            1 -> {
                // The shared text is the store link prefix plus this app's package name, so it
                // points at this app's own listing.
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, STORE_LINK + activity.packageName)
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_with_friends)))
            }
            2 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_LINK)))
            3 -> {
                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject is
                // the app name.
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_ADDRESS"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.feedback)))
            }
            else -> RatingDialogFragment(activity, activity).also { activity.ratingDialog = it }
                .show(activity.supportFragmentManager, null)
        }
    }

    companion object {
        const val STORE_LINK = "https://play.google.com/store/apps/details?id="
        // The maker and the contact address named in the About texts.
        const val MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Acme+Apps"
        const val FEEDBACK_ADDRESS = "hr@acme-apps.example"
    }
}
