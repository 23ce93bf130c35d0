/*
 * Builds the settings screen by inflating activity_setting, checking the required child views one
 * by one and wrapping the five card rows into an ActivitySettingBinding. setupViews then reads
 * that binding to give each row its icon, label and click listener, and sets the version text. The
 * rating row stays visible only when the ad config reports rating as enabled. The rating dialog
 * reports its two buttons back through RatingListener, and both handlers dismiss whatever dialog
 * ratingDialog holds.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.BaseActivity
import app.util.ViewHelpers
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView
import com.google.android.material.appbar.AppBarLayout
import com.nlbn.ads.util.q_2
import databinding.ActivitySettingBinding
import app.ui.layout.CardRowBinding
import extensions.setOnBackClickListener
import handler.BackClickListener
import listener.ItemClickListener
import app.ads.AdConfigStore
import androidx.viewbinding.ViewBindings
import rating.RatingCloseDialog
import rating.RatingDialogFragment
import rating.RatingListener

class SettingActivity : BaseActivity<ActivitySettingBinding>(), RatingListener {

    /**
     * The config object is fetched once, when this activity instance is constructed; setupViews
     * only asks it whether the rating row should stay visible.
     */
    private val ratingPolicy = AdConfigStore.getAdConfig()

    override fun inflateBinding(inflater: LayoutInflater): ActivitySettingBinding {
        // Inflated with no parent and attachToRoot false, so nothing is attached here; the root is
        // cast to LinearLayout below, which throws ClassCastException if the layout's root is
        // another type.
        val view = inflater.inflate(R.layout.activity_setting, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.appBarLayout
        // Each lookup guards the next, and the first null falls through to the throw. The app bar
        // is only checked for presence and is not passed into the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = R.id.mHeader
            val mHeader = ViewBindings.findChildViewById<HeaderView>(view, id)
            if (mHeader != null) {
                val root = view as LinearLayout
                id = R.id.tvVersion
                val version = ViewBindings.findChildViewById<TextView>(view, id)
                if (version != null) {
                    id = R.id.vShare
                    val shareView = ViewBindings.findChildViewById<View>(view, id)
                    if (shareView != null) {
                        // Each included row view is wrapped by CardRowBinding.bind, which gives
                        // setupViews its icon and label fields.
                        val shareRow = CardRowBinding.bind(shareView)
                        id = R.id.vMoreApp
                        val moreView = ViewBindings.findChildViewById<View>(view, id)
                        if (moreView != null) {
                            val moreRow = CardRowBinding.bind(moreView)
                            id = R.id.vRating
                            val ratingView = ViewBindings.findChildViewById<View>(view, id)
                            if (ratingView != null) {
                                val vRating = CardRowBinding.bind(ratingView)
                                id = R.id.vFeedback
                                val feedbackView = ViewBindings.findChildViewById<View>(view, id)
                                if (feedbackView != null) {
                                    val feedbackRow = CardRowBinding.bind(feedbackView)
                                    id = R.id.vPolicy
                                    val aboutView = ViewBindings.findChildViewById<View>(view, id)
                                    if (aboutView != null) {
                                        val aboutRow = CardRowBinding.bind(aboutView)
                                        return ActivitySettingBinding(
                                            root,
                                            mHeader,
                                            version,
                                            shareRow,
                                            moreRow,
                                            vRating,
                                            feedbackRow,
                                            aboutRow
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, so the message names the first missing view; for
        // example, if vFeedback is absent, id is R.id.vFeedback when the chain stops.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // setupViews reads binding, so it depends on inflateBinding having returned a complete
        // binding.
        binding.mHeader.setOnBackClickListener(BackClickListener(this, 5))

        binding.vRating.icon.setImageDrawable(getDrawable(R.drawable.ic_rating))
        binding.vRating.label.text = getString(R.string.rate_us)
        // The rating row is filled in before this check and still gets a click listener at the
        // end, whether or not it is passed to ViewHelpers.hide.
        if (!ratingPolicy.isRatingEnabled()) {
            ViewHelpers.hide(binding.vRating.rootView)
        }

        binding.shareRow.icon.setImageDrawable(getDrawable(R.drawable.ic_share))
        binding.shareRow.label.text = getString(R.string.share_with_friends)

        binding.feedbackRow.icon.setImageDrawable(getDrawable(R.drawable.ic_feedback))
        binding.feedbackRow.label.text = getString(R.string.feedback)

        binding.moreRow.icon.setImageDrawable(getDrawable(R.drawable.ic_more_app))
        binding.moreRow.label.text = getString(R.string.more_app)

        binding.aboutRow.icon.setImageDrawable(getDrawable(R.drawable.ic_privacy_policy))
        binding.aboutRow.label.text = getString(R.string.policy)

        // ItemClickListener receives only the activity and an integer, and the five rows get the
        // distinct values 0 to 4, so that integer is the only thing telling the rows apart.
        binding.aboutRow.rootView.setOnClickListener(ItemClickListener(this, 0))

        binding.shareRow.rootView.setOnClickListener(ItemClickListener(this, 1))

        binding.moreRow.rootView.setOnClickListener(ItemClickListener(this, 2))

        binding.feedbackRow.rootView.setOnClickListener(ItemClickListener(this, 3))

        // A fixed string is written here, replacing any text the layout gave tvVersion.
        binding.version.text = "Ver: 1.4"

        binding.vRating.rootView.setOnClickListener(ItemClickListener(this, 4))
    }

    /** The rating dialog on screen (ItemClickListener's rating row sets it); its two buttons come back here. */
    var ratingDialog: RatingDialogFragment? = null

    override fun notNowClick() {
        // The safe call does nothing when no dialog has been stored. The field is not cleared
        // afterwards, so it keeps the dismissed dialog.
        ratingDialog?.dismiss()
    }

    // The thank-you dialog follows the rating.
    override fun submitClick() {
        ratingDialog?.dismiss()
        // Shown with a null tag, and shown even when ratingDialog is null, since only the dismiss
        // is guarded.
        RatingCloseDialog().show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after super.onResume, passing this activity's class.
        q_2.h().g(SettingActivity::class.java)
    }
}
