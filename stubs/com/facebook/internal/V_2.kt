// Stand-in for the Facebook SDK's internal web dialog (R8 name com.facebook.internal.V), whose close
// button's click lambda R8 merged into ViewClickListener kind 10. Only the member that kind calls:
// cancel(), the dialog's own.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class V_2(context: Context) : Dialog(context)
