// Stand-in for an internal class of the Material date picker (R8 name
// com.google.android.material.datepicker.l), whose click lambda R8 merged into ViewClickListener
// kind 12. Only the member that kind calls: Z(), the library's own click action; the app has no date
// picker, so nothing here acts.
package com.google.android.material.datepicker

open class l_2 {
    open fun Z() {}
}
