/*
 * Gives a data-binding fragment Hilt injection. A lazily built FragmentComponentManager supplies
 * the component, and onAttach uses it to inject the fragment once. getContext and the layout
 * inflater hand out Hilt context wrappers. Both onAttach overloads share the injected flag and the
 * single contextWrapper, so whichever runs first builds the wrapper and injects, and any later
 * call only checks or reuses them.
 */
package app.brasarex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.FragmentContextFix;
import base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives a fragment its Hilt component, wrapped context and view-model factory. Subclasses must be
 * WallpaperFragment, or attaching throws ClassCastException.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding>
extends BaseFragment<VB>
implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach or getContext call, then kept for the fragment's lifetime;
     * onAttach(Activity) unwraps it to check that the activity has not changed.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps going past
     * the null-host check below.
     */
    public boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Private monitor for the double-checked creation, so outside code locking on the fragment
     * cannot block it.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated onAttach on the same instance does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller shares the same manager, so the component is the one built for this
        // fragment instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models get their dependencies and other view
        // models fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Does work only while contextWrapper is null; later calls leave the wrapper and flag
     * unchanged.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentContextFix.readFlag(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameContext;
        if (context != null) {
            // Unwrap down to the underlying activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity check: attaching to a different activity than the one wrapped earlier makes
            // checkState throw IllegalStateException.
            sameContext = context == activity;
        } else {
            // A first attach has no earlier wrapper to compare with.
            sameContext = true;
        }
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Casting the component to HiltFragmentInjector, and this to WallpaperFragment, ties
            // this base to that single subclass.
            HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            WallpaperFragment fragment = (WallpaperFragment) this;
            injector.injectFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            WallpaperFragment fragment = (WallpaperFragment) this;
            injector.injectFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, this returns null just as a detached fragment
        // would.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a wrapper built on this fragment, so injected views can reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
