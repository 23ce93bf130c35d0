package dashboard

import androidx.lifecycle.ViewModel

/** Home's view model (HomeActivity declares it; it holds no state). */
class HomeViewModel : ViewModel()
