package spinner

import android.content.Context
import android.widget.ArrayAdapter

/** FD's compounding-frequency spinner adapter over R.array.number_of_times. */
class TimesAdapter(context: Context, times: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, times)
