package com.cytezo.financialtools.credit.cash.pay.buy.application.base.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.b_2
import app.ui.layout.TextItemBindingBase
import kotlin.math.roundToInt
import styleable.HeaderStyleable

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :

    RelativeLayout(context, attrs)    {

    lateinit var binding: TextItemBindingBase


    /**
     * Every setter writes to binding first, so binding must be inflated before any assignment.
     * init inflates it before reading attributes.
     */
    var textViewTitle: String = ""
        set(value) {
            binding.textItemCaption.text = value
            field = value
        }
    var textViewRightAction: String = ""
        set(value) {
            binding.textItemSubtitle.text = value
            field = value
        }
    var textViewCenter: String = ""
        set(value) {
            binding.textItemTitle.text = value
            field = value
        }

    var textViewRightVisibility: Boolean = false
        set(value) {
            binding.textItemSubtitle.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var textViewCenterVisibility: Boolean = false
        set(value) {
            binding.textItemTitle.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var textViewTitleVisibility: Boolean = false
        set(value) {
            binding.textItemCaption.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var imageRightVisibility: Boolean = false
        set(value) {
            binding.textItemRightIcon.visibility =
                if (value) VISIBLE else GONE
            field = value
        }
    var imageLeftVisibility: Boolean = false
        set(value) {
            binding.leftImageView.visibility =
                if (value) VISIBLE else GONE
            field = value
        }

    /**
     * Converts dp to px with rounding. 16 dp at density 2.0 gives 16 * 2 + 0.5 = 32.5, truncated
     * to 32 px. The default of 16 is applied only when the property is assigned.
     */
    var textViewStart: Int = 16
        set(value) {
            val layoutParams = binding.textItemCaption.layoutParams
            val mlp = layoutParams as MarginLayoutParams
            mlp.marginStart = (value * resources.displayMetrics.density + 0.5f).toInt()
            binding.textItemCaption.layoutParams = mlp
            field = value
        }


    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = b_2.a(inflater, 2131558452, this, true) as TextItemBindingBase

        // The numeric indexes refer to positions in HeaderStyleable.HEADER_VIEW.
        context.obtainStyledAttributes(attrs, HeaderStyleable.HEADER_VIEW, 0, 0).apply {
            try {

                textViewTitle = getString(6).toString()
                textViewRightAction = getString(4).toString()
                textViewCenter = getString(2).toString()

                textViewRightVisibility =
                    getBoolean(10, false)
                textViewCenterVisibility =
                    getBoolean(9, false)
                textViewTitleVisibility =
                    getBoolean(11, false)


                imageRightVisibility = getBoolean(8, false)
                imageLeftVisibility = getBoolean(7, false)
                val iconStart = getDrawable(1)
                val leftIcon = getDrawable(0)
                // The result is in px, and the 16f default is treated as px too.
                val titleStart = getDimension(5, 16f)

                binding.apply {

                    textItemTitle.text = textViewCenter
                    // Converts px back to sp. 48 px at scaledDensity 3.0 gives 16 sp. Rounding
                    // first drops any fractional pixel.
                    textItemTitle.textSize = titleStart.roundToInt() / resources.displayMetrics.scaledDensity
                    textItemCaption.textSize = titleStart.roundToInt() / resources.displayMetrics.scaledDensity
                    textItemRightIcon.setImageDrawable(iconStart)
                    leftImageView.setImageDrawable(leftIcon)
                }


            } finally {
                // In finally so the TypedArray is returned even if a setter throws.
                recycle()
            }
        }


    }


}
