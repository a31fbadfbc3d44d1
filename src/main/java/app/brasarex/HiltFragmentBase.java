package app.brasarex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import util.AppUtils;

import java.util.Set;

/**
 * Gives a fragment its Hilt component, wrapped context and view-model factory. Subclasses must be
 * InjectedFragment, or attaching throws ClassCastException.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding>
extends BaseFragment<VB>
implements zd.b {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation in d() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the manager at most once, even when called from several threads.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        wd.a_2.c_2 factoryFactory = ((wd.a_2.b) AppUtils.getEntryPoint(wd.a_2.b.class, this)).a();
        vd.a_2 viewModelComponentBuilder = factoryFactory.b;
        Set<String> viewModelKeys = factoryFactory.a;
        return new wd.c_2(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    /**
     * Built once; later calls keep the first wrapper and the first disableGetContext value.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContext = td.a_2.a(super.getContext());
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
            // True only if the wrapper's unwrapped activity is this one; a fragment reattached to
            // a new activity gets false.
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        com.vungle.warren.utility.e_2.j(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads can run for one attach; the flag limits injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) this.d();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) this.d();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContext is set; otherwise callers get the
        // wrapper, never the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that wraps this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
