package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.ViewBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB>
        implements zd.b {
    /**
     * Volatile is needed for the double-checked locking in d(); without it another thread could
     * see a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set once by ContextInjectListener so injection never runs twice.
     */
    public boolean injected = false;

    public BindingActivity() {
        E(new ContextInjectListener(this));
    }

    // lazily creates the component manager with double-checked locking
    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
