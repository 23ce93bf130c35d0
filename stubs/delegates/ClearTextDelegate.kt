// Stand-in for the Material library's internal clear-text end-icon delegate (TextInputLayout's
// ClearTextEndIconDelegate), whose click lambda R8 merged into ViewClickListener kind 13.
// Only the members that kind calls: the field and refreshIconState().
package delegates

import android.view.View
import android.widget.EditText

class ClearTextDelegate(val editText: EditText?, private val endIcon: View?) {
    /** The clear icon shows only while the field holds text. */
    fun refreshIconState() {
        endIcon?.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
