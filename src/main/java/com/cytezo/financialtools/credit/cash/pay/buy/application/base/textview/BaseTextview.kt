package com.cytezo.financialtools.credit.cash.pay.buy.application.base.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view, used in its layouts by class name. */
class BaseTextview(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
