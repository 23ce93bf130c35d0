/*
 * A custom header bar that inflates custom_headerview into itself and maps each property onto one
 * bound view: text properties set a label's text, visibility flags switch between VISIBLE and
 * GONE, and textViewStart sets the caption's start margin. The HeaderView styleable attributes are
 * read once in init and pushed through those same setters, so every setter relies on binding
 * already being inflated.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.application.base.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ui.layout.TextItemBindingBase
import com.cytezo.financialtools.credit.cash.pay.buy.R
import kotlin.math.roundToInt

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :

    RelativeLayout(context, attrs)    {

    lateinit var binding: TextItemBindingBase


    /**
     * Backing fields start at their initializers without running the setter; the views change only
     * when a property is assigned, as init does for the text and visibility properties.
     */
    var textViewTitle: String = ""
        set(value) {
            binding.caption.text = value
            field = value
        }
    var textViewRightAction: String = ""
        set(value) {
            binding.subtitle.text = value
            field = value
        }
    var textViewCenter: String = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    var textViewRightVisibility: Boolean = false
        set(value) {
            binding.subtitle.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var textViewCenterVisibility: Boolean = false
        set(value) {
            binding.title.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var textViewTitleVisibility: Boolean = false
        set(value) {
            binding.caption.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var imageRightVisibility: Boolean = false
        set(value) {
            binding.actionIcon.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var imageLeftVisibility: Boolean = false
        set(value) {
            binding.icon.visibility =
                if (value) VISIBLE else GONE
            field = value
        }

    var textViewStart: Int = 16
        set(value) {
            val layoutParams = binding.caption.layoutParams
            val mlp = layoutParams as MarginLayoutParams
            // Converts dp to pixels with rounding: 16 at density 2.0 gives 32.5, truncated to 32.
            // Init never assigns this property, so the default 16 is not applied to the margin.
            mlp.marginStart = (value * resources.displayMetrics.density + 0.5f).toInt()
            binding.caption.layoutParams = mlp
            field = value
        }


    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's children.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_headerview, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0).apply {
            try {

                textViewTitle = getString(R.styleable.HeaderView_textTitle).orEmpty()
                textViewRightAction = getString(R.styleable.HeaderView_textRightAction).orEmpty()
                textViewCenter = getString(R.styleable.HeaderView_textCenter).orEmpty()

                textViewRightVisibility =
                    getBoolean(R.styleable.HeaderView_visibleTextRight, false)
                textViewCenterVisibility =
                    getBoolean(R.styleable.HeaderView_visibleTextCenter, false)
                textViewTitleVisibility =
                    getBoolean(R.styleable.HeaderView_visibleTextTitle, false)


                imageRightVisibility = getBoolean(R.styleable.HeaderView_visibleImageRight, false)
                imageLeftVisibility = getBoolean(R.styleable.HeaderView_visibleImageLeft, false)
                val iconStart = getDrawable(R.styleable.HeaderView_iconRight)
                val leftIcon = getDrawable(R.styleable.HeaderView_iconLeft)
                // getDimension returns pixels, and the fallback 16f is likewise taken as pixels,
                // not dp.
                val titleStart = getDimension(R.styleable.HeaderView_textSizeTitle, 16f)

                binding.apply {

                    title.text = textViewCenter
                    // Rounds to whole pixels, then divides by scaledDensity because textSize
                    // expects sp: 48 px at scaledDensity 3.0 gives 16 sp. The caption gets the
                    // same size.
                    title.textSize = titleStart.roundToInt() / resources.displayMetrics.scaledDensity
                    caption.textSize = titleStart.roundToInt() / resources.displayMetrics.scaledDensity
                    actionIcon.setImageDrawable(iconStart)
                    icon.setImageDrawable(leftIcon)
                }


            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }


    }


}
