package app.ui

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base Dialog Fragment Class which has Binding
 */
abstract class BindingDialogFragment<B : ViewBinding> : DialogFragment() {

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before onViewBound so subclasses can use binding there.
        binding = createBinding(inflater, container)
        onViewBound()
        return binding.root
    }

     abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    open fun onViewBound() {}
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val systemDisplayMetrics = Resources.getSystem().displayMetrics
        val screenRect = Rect(0, 0, systemDisplayMetrics.widthPixels, systemDisplayMetrics.heightPixels)
        // Width is 85% of the system display width, e.g. 1080 px wide gives 918.
        val dWidth = screenRect.width() * (85f / 100f)
        dialog?.window?.setLayout(dWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back press and outside touches dismiss it only if the dialog made itself cancelable in
        // onViewBound (onCreate sets false first); the dialog gets the fragment's flag.
        dialog?.setCancelable(isCancelable)
    }

    /**
     * Reading it before onCreateView throws.
     */
    lateinit var binding: B

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }
}
