/*
 * Gives data-bound activities one shared onCreate. It sets the layout from getLayoutId as the
 * content view, stores the binding, makes this activity its lifecycle owner, and then runs four
 * hooks that do nothing by default, in a fixed order. binding, mBinding and binding() all read one
 * field. prefs, preferences() and sharedPreferences() all call GlobalApp.getPrefs() on every
 * access.
 */
package base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tools.smart.watch.wallpaper.app.GlobalApp

/**
 * Base of the screens that bind getLayoutId(): SplashActivity (initialize, binding(),
 * preferences()), SettingActivity and LanguageActivity (initViews, initListeners,
 * binding, prefs) and PreviewActivity (through app.preview.BindingPreviewActivity: initViews,
 * bindListeners, mBinding, sharedPreferences()). Each overrides its own hooks; the rest do nothing.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    val mBinding: VB
        get() = binding

    fun binding(): VB = binding

    val prefs: SharedPreferences
        get() = GlobalApp.getPrefs()

    // Public: SplashActivity's companion reads it from outside the instance.
    fun preferences(): SharedPreferences = prefs

    fun sharedPreferences(): SharedPreferences = prefs

    abstract fun getLayoutId(): Int

    open fun initialize() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until this line runs, reading the binding in any form throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Set before any hook runs, so LiveData used by the layout follows this activity's
        // lifecycle from the start.
        binding.setLifecycleOwner(this)
        initialize()
        initViews()
        initListeners()
        bindListeners()
    }
}
