package app.preview;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.m0_2;

import app.base.ViewBindingActivity;

public abstract class
BindingPreviewActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB> implements zd.b {

    public volatile dagger.hilt.android.internal.managers.a_2 component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BindingPreviewActivity() {
        E(new PreviewInjector(this));
    }

    @Override
    public final Object d() {
        // Double-checked locking ensures only one component is ever created. volatile makes sure
        // other threads see it fully built.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.component.d();
    }

    @Override
    public final m0_2.b getDefaultViewModelProviderFactory() {
        return wd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
