package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [callback]. */
class ObserverAdapter<T>(private val kind: Int, private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
