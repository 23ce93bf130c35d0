package splash

/** Runs [primary] for the update dialog's first button and [secondary] for its second. */
class UpdateCallbacks(private val primary: Runnable, private val secondary: Runnable) : SplashListener {
    override fun firstAction() = primary.run()

    override fun secondAction() = secondary.run()
}
