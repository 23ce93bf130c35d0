package dialogs

import android.view.View

// Forwards a click on one of the dialog's two buttons to the matching listener action.
class DialogClickListener(val owner: OptionDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 runs firstAction; any other kind, including 1, runs secondAction.
        when (kind) {
            0 -> owner.listener.firstAction()
            else -> owner.listener.secondAction()
        }
    }
}
