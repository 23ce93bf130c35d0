/*
 * Inflates the rating layout, checks each required view in turn and builds a RatingDialogBinding
 * from it. It throws naming the first missing view. onViewBound wires the five star images to one
 * click handler that shares currentRating and ratingUpdated. That handler rewrites the title, the
 * message, the star images and the large rate icon, and animates the tapped star. The not-now and
 * rate buttons only forward to the listener, which is resolved when the view is bound.
 */
package rating

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BindingDialogFragment
import app.ui.layout.RatingDialogBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.setting.SettingActivity

/**
 * Holds the star selection for the rating dialog and forwards the two button taps to the listener.
 * The defaults give the no-argument constructor the system recreates it with; the host settings
 * screen is then the listener.
 */
class RatingDialogFragment(activity: SettingActivity? = null, private val listener: RatingListener? = null) : BindingDialogFragment<RatingDialogBinding>() {
    /**
     * Starts at 4 with ratingUpdated false, so the first tap on any star still runs the full
     * update, even the star at position 4.
     */
    private var currentRating: Int = 4
    private var ratingUpdated: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RatingDialogBinding {
        // Each lookup stores its id first, so a failure names the missing view. The order runs
        // btn_not_now, btn_rate, constraintLayout7, ic_1 to ic_5, ic_rate, linearLayout5,
        // text_rating_message, text_rating_title. constraintLayout7 and linearLayout5 are required
        // here but are not passed into the binding.
        val root = inflater.inflate(R.layout.rating_dialog, container, false)
        var id: Int
        if ((root.findViewById(R.id.btn_not_now) as TextView?).also {
                id = R.id.btn_not_now
            } != null) {
            if ((root.findViewById(R.id.btn_rate) as AppCompatButton?).also {
                    id = R.id.btn_rate
                } != null) {
                if ((root.findViewById(R.id.constraintLayout7) as ConstraintLayout?).also {
                        id = R.id.constraintLayout7
                    } != null) {
                    if ((root.findViewById(R.id.ic_1) as ImageView?).also {
                            id = R.id.ic_1
                        } != null) {
                        if ((root.findViewById(R.id.ic_2) as ImageView?).also {
                                id = R.id.ic_2
                            } != null) {
                            if ((root.findViewById(R.id.ic_3) as ImageView?).also {
                                    id = R.id.ic_3
                                } != null) {
                                if ((root.findViewById(R.id.ic_4) as ImageView?).also {
                                        id = R.id.ic_4
                                    } != null) {
                                    if ((root.findViewById(R.id.ic_5) as ImageView?).also {
                                            id = R.id.ic_5
                                        } != null) {
                                        if ((root.findViewById(R.id.ic_rate) as ImageView?).also {
                                                id = R.id.ic_rate
                                            } != null) {
                                            if ((root.findViewById(R.id.linearLayout5) as LinearLayout?).also {
                                                    id = R.id.linearLayout5
                                                } != null) {
                                                if ((root.findViewById(R.id.text_rating_message) as TextView?).also {
                                                        id = R.id.text_rating_message
                                                    } != null) {
                                                    if ((root.findViewById(R.id.text_rating_title) as TextView?).also {
                                                            id = R.id.text_rating_title
                                                        } != null) {
                                                        // The layout's root view must be a ConstraintLayout
                                                        // or this cast throws ClassCastException.
                                                        return RatingDialogBinding(root as ConstraintLayout, (root.findViewById(R.id.btn_not_now) as TextView), (root.findViewById(R.id.btn_rate) as AppCompatButton), (root.findViewById(R.id.ic_1) as ImageView), (root.findViewById(R.id.ic_2) as ImageView), (root.findViewById(R.id.ic_3) as ImageView), (root.findViewById(R.id.ic_4) as ImageView), (root.findViewById(R.id.ic_5) as ImageView), (root.findViewById(R.id.ic_rate) as ImageView), (root.findViewById(R.id.text_rating_message) as TextView), (root.findViewById(R.id.text_rating_title) as TextView))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; id holds the last id tried,
        // which is the missing one.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }

    override fun onViewBound() {
        // Back presses and outside taps do not close this dialog, so leaving it goes through the
        // two buttons.
        isCancelable = false
        val binding = this.binding
        // When no listener was passed in, as after recreation, the host activity becomes the
        // listener and is handed this dialog. A host that is not a SettingActivity throws
        // ClassCastException here.
        val listener = this.listener ?: (requireActivity() as SettingActivity).also { it.ratingDialog = this }
        // The array position is the rating value: ic2 is 0, ic3 is 1, ic4 is 2, ic5 is 3 and ic1
        // is 4.
        val stars = arrayOf(binding.ic2, binding.ic3, binding.ic4, binding.ic5, binding.ic1)

        stars.forEachIndexed { index, star ->
            app.util.ClickGuard.setOnClickListener(star) {
                // After the first update, repeated taps on the currently selected star do nothing.
                if (currentRating != index || !ratingUpdated) {
                    currentRating = index
                    ratingUpdated = true
                    binding.textRatingTitle.text = getString(R.string.feedback)

                    // For example, index 0 shows the quick-rating prompt, index 4 shows the
                    // great-to-hear text, and indexes 1 to 3 show the working-hard text.
                    binding.textRatingMessage.text = when (index) {
                        0 -> getString(R.string.give_us_a_quick_rating)
                        4, 5 -> getString(R.string.that_great_to_hear)
                        else -> getString(R.string.we_are_working_hard)
                    }


                    val selectedDrawables = listOf(R.drawable.source_svg_1, R.drawable.source_svg_2)

                    val dynamicIcons = listOf(
                        R.drawable.source_rate_1,
                        R.drawable.source_rate_2,
                        R.drawable.source_rate_3,
                        R.drawable.source_rate_4,
                        R.drawable.source_rate_5
                    )

                    // Positions up to and including the tapped one get the first drawable, the
                    // rest the second. For example, tapping index 2 fills stars[0..2] (ic2, ic3,
                    // ic4) and clears stars[3] and stars[4] (ic5, ic1).
                    for (i in 0 until 5) {
                        val drawableIndex = if (i <= index) 0 else 1
                        stars[i].setImageResource(selectedDrawables[drawableIndex])
                    }
                    // index is 0 to 4, so it always falls inside the five-entry icon list.
                    binding.icRate.setImageResource(dynamicIcons[index])
                    // A freshly created array is all false, so the tapped star always animates
                    if (!BooleanArray(stars.size)[index]) {
                        // A star at its normal scale of 1 plays the scale-up animation; any other
                        // scale plays the scale-down animation.
                        val anim = if (
                            star.scaleX == 1f && star.scaleY == 1f) R.anim.anim_scalar_up
                        else R.anim.anim_scalar_down
                        val animation = AnimationUtils.loadAnimation(requireContext(), anim)
                        star.startAnimation(animation)
                    }

                }
            }
        }

        // Both buttons call the listener resolved above, so they reach the host activity when no
        // listener was passed to the constructor.
        app.util.ClickGuard.setOnClickListener(binding.btnNotNow) { listener.notNowClick() }
        app.util.ClickGuard.setOnClickListener(binding.btnRate) { listener.submitClick() }
    }
}
