/*
 * Provides a base activity for view-binding screens. It first wraps the base context in the locale
 * saved in preferences. onCreate then sets the lazily inflated binding as content, logs a
 * screen-view analytics event named after the binding class, and hides the system bars. After that
 * it calls the subclass hooks setupViews and setupOptional in that order and locks portrait.
 * Suspend tasks started through Launcher run on a lazily created scope whose job is cancelled in
 * onDestroy, and the immersive flags are set again whenever the window regains focus.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    companion object {
        const val initialValue = 0
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics
    val lazyScope = lazy { ActivityScope() }

    /**
     * Runs a screen's suspend task (splash data, intro ad preloads) on this screen's scope.
     * coroutineLauncher and taskLauncher are the same launcher.
     */
    inner class Launcher {
        /**
         * The first launch creates the scope; the returned Job lets a caller cancel one task
         * without touching the others.
         */
        fun launch(task: suspend () -> Unit): Job = lazyScope.value.launch { task() }
    }
    val coroutineLauncher = Launcher()
    val taskLauncher get() = coroutineLauncher

    private val lazyBinding =
        lazy { inflateBinding(layoutInflater) }
    val binding: B get() = lazyBinding.value

    init {
        // Registering in the constructor meets the Activity Result API's rule that registration
        // happen before the activity starts; the returned launcher is not kept and the callback
        // ignores results.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    final override fun attachBaseContext(context: Context?) {
        val languageCode: String? = app.util.AppState.sharedPreferences.getString("language_code", "en")
        Log.e("AttachBaseContext", "attachBaseContext: language code from share preferences: $languageCode")
        val locale = Locale(languageCode!!)
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // activity's context.
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        val mContext = context?.createConfigurationContext(configuration)
        if (mContext == null)
            Log.e("AttachBaseContext", "attachBaseContext: mContext is null")
        super.attachBaseContext(mContext)
    }
    abstract fun inflateBinding(layoutInflater: LayoutInflater): B
    abstract fun setupViews()

    open fun setupOptional() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: setContentView builds the binding, and firebaseAnalytics must be assigned
        // before enableFullscreen logs with it, or the lateinit read throws.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        enableFullscreen()
        setupViews()
        setupOptional()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    open fun fullScreenImmersive(view: View){
        @Suppress("DEPRECATION")
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun enableFullscreen() {
        // The screen name is the binding's class name; its package prefix is removed only when
        // present.
        val view: String = lazyBinding.value.javaClass.name
        // For example "app.ui.layout.ScreenBinding" gives the prefix "app.ui.layout." and the name
        // "ScreenBinding"; a name with no dot is kept whole, since the prefix is then the name
        // plus a dot.
        val prefix = view.substringBeforeLast('.') + "."

        val trimmedValue = if (view.startsWith(prefix)) {
            view.substring(prefix.length)
        } else {
            view
        }
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, trimmedValue)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "class: $trimmedValue")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        @Suppress("DEPRECATION")
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            this.window?.also { window ->
                window.decorView.let { fullScreenImmersive(it) }
            }
        }
    }


    fun openScreen(screen: Class<*>) {
        val intent = Intent(this, screen)
        startActivity(intent)
        // overridePendingTransition is called right after startActivity so the slide animations
        // apply to this transition.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading lazyScope.value here creates the scope if no task was ever launched; its
        // children are cancelled first, then the job itself.
        val job = lazyScope.value.job
        job.cancelChildren()
        job.cancel()
    }

}
