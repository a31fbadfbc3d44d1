/*
 * Builds the object graph that Hilt's runtime walks, in three levels: AppComponent for the
 * application, a new Retained for each retained activity scope, and Scoped standing in for the
 * activity, fragment and view-model components. The chain runs from retainedComponentBuilder to a
 * Retained, then from activityComponentBuilder to a fresh Scoped. Scoped's builder methods and
 * fragmentComponentBuilder all return that same Scoped. The only shared state is the view-model
 * map filled in the constructor. Each Scoped reads it from its enclosing AppComponent, both to
 * report which classes Hilt should build and to hand out their providers.
 */
package com.tools.smart.watch.wallpaper.app;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.MainViewModel;
import com.tools.smart.watch.wallpaper.ui.component.main.fragment.viewmodel.PagingViewModel;
import com.tools.smart.watch.wallpaper.ui.component.preview.PreviewActivity;

import api.ApiHelper;
import app.brasarex.BrasaRexFragment;
import app.brasarex.HiltFragmentInjector;
import app.brasarex.HiltViewInjector;
import app.brasarex.WallpaperFragment;
import app.fragment.FragmentContextFix;
import app.main.AdConsentListener;
import app.preview.PreviewActivityInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's Hilt component. Hilt's managers and view-model factories reach it through
 * EntryPoints.get, so it implements only the entry points they call. GlobalApp holds this
 * application-level part.
 */
final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentContextFix.FlagProvider {

    /**
     * Kept for getHiltInternalFactoryFactory, which passes it to Hilt's factory; Retained and
     * Scoped are inner classes and reach it, like viewModels, through their enclosing instance.
     */
    private final Application application;

    // The view models the screens ask for, by class name, as HiltViewModelFactory looks them up.
    private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    /**
     * Fills the map once and nothing in this class adds to it later, so every Scoped made from
     * this component sees the same two entries; a view model class not put here gets no Hilt
     * provider.
     */
    AppComponent(Application application) {
        this.application = application;
        // A lambda rather than a stored instance: each get() builds a new PagingViewModel with its
        // own new ApiHelper, so two screens never share one.
        viewModels.put(PagingViewModel.class.getName(), () -> new PagingViewModel(new ApiHelper()));
        // MainViewModel takes no arguments, so its constructor reference is the whole Provider.
        viewModels.put(MainViewModel.class.getName(), MainViewModel::new);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The constructor reference implements the builder's single build method; each call makes
        // a new Retained bound to this AppComponent, so each retained activity scope gets its own
        // lifecycle object.
        return Retained::new;
    }

    @Override
    public Set<Boolean> getFlags() {
        // The shared immutable empty set, so no flag is supplied and a caller cannot add one
        // through it.
        return Collections.emptySet();
    }

    /** One per activity, kept across configuration changes. */
    final class Retained implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Created once per Retained and returned on every call, so whatever is registered on it
         * stays tied to this one retained scope.
         */
        private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new Scoped per request, though it holds no state of its own; only its link to the
            // enclosing AppComponent matters.
            return new Scoped();
        }
    }

    /**
     * The activity, fragment and view-model component, and the builder of each. Nothing is scoped
     * and the screens have no injected fields, so one stateless object serves every level.
     */
    final class Scoped implements GeneratedComponent, ActivityComponent, FragmentComponent,
            ViewModelComponent, ActivityComponentBuilder, FragmentComponentBuilder,
            ViewModelComponentBuilder, DefaultViewModelFactories.ActivityEntryPoint,
            DefaultViewModelFactories.FragmentEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, AdConsentListener,
            PreviewActivityInjector, HiltFragmentInjector, HiltViewInjector {

        /**
         * The activity, fragment and saved-state arguments are all dropped, because nothing Scoped
         * hands out depends on them; returning this lets a chained builder call end in build() on
         * the same object.
         */
        @Override
        public Scoped activity(Activity activity) {
            return this;
        }

        @Override
        public Scoped fragment(Fragment fragment) {
            return this;
        }

        /**
         * Dropping the handle means these view models never receive a SavedStateHandle; neither
         * constructor in the map takes one.
         */
        @Override
        public Scoped savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public Scoped build() {
            // build() returns the builder itself, since Scoped is also the component it builds.
            return this;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments get the same object as their activity, so the fragment and activity levels
            // share one component.
            return this;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hilt's factory gets the application, the class names it should build (a live key-set
            // view of viewModels, not a copy) and this as the builder for the view-model
            // component; view models whose names are absent from the key set are left to the
            // activity's or fragment's default factory.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    application, viewModels.keySet(), this);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The live map is returned, not a copy; the providers inside it create a new view
            // model on each call.
            return viewModels;
        }

        // The screens' members are all set by the screens themselves: nothing to inject.
        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public void inject(PreviewActivity activity) {
        }

        @Override
        public void injectFragment(WallpaperFragment fragment) {
        }

        @Override
        public void injectView(BrasaRexFragment fragment) {
        }
    }
}
