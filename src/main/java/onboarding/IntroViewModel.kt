package onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The intro's current page; it has no value until the first page is completed. */
class IntroViewModel : ViewModel() {
    val currentPage = MutableLiveData<Int>()
}
