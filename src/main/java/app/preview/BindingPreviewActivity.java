/*
 * Abstract activity base that lazily builds a Hilt ActivityComponentManager. It registers a
 * listener that injects the subclass once a context is available. generatedComponent creates the
 * manager on first use with double-checked locking. The view model factory wraps the parent's
 * factory with Hilt's activity factory.
 */
package app.preview;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class
BindingPreviewActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so a manager built under the lock is seen fully by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BindingPreviewActivity() {
        // Registered in the constructor; PreviewInjector later checks injected and calls
        // generatedComponent on this activity.
        addOnContextAvailableListener(new PreviewInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, so two threads that both pass the first check create
                // only one manager.
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
