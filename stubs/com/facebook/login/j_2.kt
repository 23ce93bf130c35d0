// Stand-in for the Facebook SDK's login dialog (R8 name com.facebook.login.j), whose cancel button's
// click lambda R8 merged into ViewClickListener kind 11. Only the member that kind calls: b0(), the
// cancel action, which here closes the dialog.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class j_2 : DialogFragment() {
    fun b0() {
        dismiss()
    }
}
