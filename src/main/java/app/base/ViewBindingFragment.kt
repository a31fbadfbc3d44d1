package app.base

/** StopWatchFragment's base is the pages' one base, under the name it imports. */
typealias ViewBindingFragment<VB> = base.BaseFragment<VB>
