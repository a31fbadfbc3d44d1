package fc

/** DetailsClockActivity's base is base.ViewBindingActivity, under the name it imports. */
typealias BaseBindingActivity<VB> = base.ViewBindingActivity<VB>
