/*
 * Gives data-bound activities one shared onCreate. It sets the layout from layoutId as the content
 * view and stores the binding in mBinding with this activity as lifecycle owner. Six hooks that do
 * nothing by default then run in a fixed order, ending with observeViewModel and
 * setupSettingButton. binding is a read-only alias of mBinding.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the screens that bind the layoutId property: OnBoardingActivity (initView,
 * setListeners, mBinding), DetailsClockActivity (initViews,
 * bindListeners, binding) and, through app.main.BindingActivity, MainActivity (getLayoutResId,
 * initViews, observeViewModel, setupSettingButton, mBinding; getBinding() for the Java tab
 * clicks). Each overrides its own hooks; the rest do nothing. Not base.BaseActivity: the
 * layoutId property's getter has getLayoutId()'s JVM name.
 */
abstract class ViewBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    val binding: VB
        get() = mBinding

    /**
     * Defaults to getLayoutResId, which returns 0. A subclass must override one of the two, since
     * 0 is not a layout.
     */
    open val layoutId: Int
        get() = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    open fun initView() {}

    open fun initViews() {}

    open fun setListeners() {}

    open fun bindListeners() {}

    open fun observeViewModel() {}

    open fun setupSettingButton() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any hook runs, so every hook can use mBinding.
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.setLifecycleOwner(this)
        initView()
        initViews()
        setListeners()
        bindListeners()
        observeViewModel()
        setupSettingButton()
    }
}
