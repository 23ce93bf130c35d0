package onboarding

import androidx.lifecycle.ViewModelProvider

/** Factory producer for the intro's [IntroViewModel], which has a no-arg constructor. */
object IntroFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
