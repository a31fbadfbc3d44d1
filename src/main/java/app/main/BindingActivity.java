/*
 * Base activity for data-bound screens that builds a Hilt activity component on first use and
 * supplies Hilt's view-model factory. The constructor registers a ContextInjectListener. When a
 * context first becomes available, that listener takes the component from generatedComponent() and
 * injects the activity, and the injected flag limits this to one run.
 */
package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.ViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BindingActivity<VB extends ViewDataBinding> extends ViewBindingActivity<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile is needed for the double-checked locking in generatedComponent(); without it
     * another thread could see a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();

    /**
     * ContextInjectListener sets this before injecting and nothing resets it, so injection happens
     * once per activity instance.
     */
    public boolean injected = false;

    public BindingActivity() {
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    // lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // Wraps the superclass factory so view models with Hilt-injected constructors can be
        // created, falling back to the superclass factory otherwise.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
