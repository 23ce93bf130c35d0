// Stand-in for the Material library's internal end-icon delegate whose click lambda R8 merged into
// ViewClickListener kind 14. Only the member that kind calls: handleIconClick(), which runs the
// delegate's own click action.
package delegates

class IconClickDelegate(private val onIconClick: () -> Unit) {
    fun handleIconClick() {
        onIconClick()
    }
}
