package styleable

import com.cytezo.financialtools.credit.cash.pay.buy.R

/** HeaderView's attributes (res/values/attrs_header.xml), read by index. */
object HeaderStyleable {
    @JvmField
    val HEADER_VIEW: IntArray = R.styleable.HeaderView
}
