/*
 * Small view utilities shared by the screens: visibility and clearing helpers, a text watcher that
 * keeps thousands separators in amount fields, and a parser that turns dotted version strings into
 * numbers that compare in version order.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The app's view helpers: show, hide, clear, thousands grouping while typing, version numbers. */
object ViewHelpers {
    /** Regroups the integer part with commas as the user types ("12345.6" shows "12,345.6"). */
    @JvmStatic
    fun groupThousands(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                // Commas are stripped first so already grouped text can be parsed again; limit 2
                // keeps everything after the first dot as an untouched fraction.
                val raw = text.replace(",", "")
                val parts = raw.split(".", limit = 2)
                // An empty or non-numeric whole part, as in "" or ".5", leaves the text as typed;
                // BigInteger cannot overflow on long input and drops leading zeros, so "0012"
                // becomes "12".
                val whole = parts[0].toBigIntegerOrNull() ?: return
                val grouped = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(whole) +
                    (if (parts.size > 1) "." + parts[1] else "")
                if (grouped != text) {
                    // Removing the watcher before setText stops this method from running again on
                    // its own change; the cursor is then moved to the end.
                    editText.removeTextChangedListener(this)
                    editText.setText(grouped)
                    editText.setSelection(grouped.length)
                    editText.addTextChangedListener(this)
                }
            }
        })
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun clear(editText: EditText) {
        editText.setText("")
    }

    /** "1.4" -> 1004000: major, minor and patch in thousands, so later versions compare higher. */
    @JvmStatic
    fun versionNumber(version: String): Long {
        val parts = version.trim().split(".").map { it.filter(Char::isDigit).toLongOrNull() ?: 0L }
        // Pads to three parts and folds in base 1000: [1, 4, 0] gives 1, then 1004, then 1004000.
        // Parts after the third are ignored, and a part with no digits counts as 0.
        return (parts + listOf(0L, 0L, 0L)).take(3).fold(0L) { acc, p -> acc * 1000 + p }
    }
}
