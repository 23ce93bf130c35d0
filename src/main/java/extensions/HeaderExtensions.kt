package extensions

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView

/** The header's back action: a tap on its left image runs [action]. */
fun HeaderView.setOnBackClickListener(action: () -> Unit) {
    binding.icon.setOnClickListener { action() }
}
