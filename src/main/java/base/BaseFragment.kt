/*
 * Splits a page's setup across two callbacks. onCreateView inflates and binds the layout without
 * attaching it, and onViewCreated then runs four hooks that do nothing by default, in a fixed
 * order. binding is assigned afresh each time the view is created, so the hooks always see the
 * current view's binding.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The pages' base: binds the layout in onCreateView and calls the hooks once the view exists.
 * The pages spell the hooks two ways: layoutId/initViews/initListeners (WallpaperFragment,
 * StopWatchFragment) and getLayoutId/updateDateText/setupClickListeners (BrasaRexFragment).
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * A page must override either layoutId or getLayoutId. With neither, 0 reaches inflate, and 0
     * is not a layout resource.
     */
    open fun layoutId(): Int = getLayoutId()

    open fun getLayoutId(): Int = 0

    open fun initViews() {}

    open fun updateDateText() {}

    open fun initListeners() {}

    open fun setupClickListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view's lifecycle owner, not the fragment's, so observers in the layout stop
        // when the view is destroyed even while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        updateDateText()
        initListeners()
        setupClickListeners()
    }
}
