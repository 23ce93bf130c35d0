package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A screen's coroutine scope on the main thread; BaseActivity cancels [job] in onDestroy. */
class ActivityScope : CoroutineScope {
    val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
}
