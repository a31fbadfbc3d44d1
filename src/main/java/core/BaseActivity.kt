package core

/** SplashActivity's base is base.BaseActivity, under the name it imports. */
typealias BaseActivity<VB> = base.BaseActivity<VB>
