package splash

/** The update dialog's two buttons: the first (No thanks) and the second (Update). */
interface SplashListener {
    fun firstAction()
    fun secondAction()
}
