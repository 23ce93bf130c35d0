package dashboard

import androidx.lifecycle.ViewModelProvider

/** The factory producer HomeActivity passes to `viewModels`: a plain factory, as HomeViewModel takes no arguments. */
object HomeFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
