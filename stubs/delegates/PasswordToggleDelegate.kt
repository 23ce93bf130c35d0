// Stand-in for the Material library's internal password-toggle end-icon delegate (TextInputLayout's
// PasswordToggleEndIconDelegate), whose click lambda R8 merged into ViewClickListener kind 15.
// Only the members that kind calls: the field and refreshIconState().
package delegates

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.google.android.material.internal.CheckableImageButton

class PasswordToggleDelegate(val textView: EditText?, private val endIcon: CheckableImageButton?) {
    /** The toggle icon is checked while the text shows plain. */
    fun refreshIconState() {
        endIcon?.isChecked = textView?.transformationMethod !is PasswordTransformationMethod
    }
}
