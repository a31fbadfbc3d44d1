/*
 * Picks the generated ViewDataBinding class that binds an inflated view, given its layout resource
 * id, for the AndroidX data binding runtime. A static SparseIntArray turns each R.layout id into a
 * dense local number from 1 to 25. getDataBinder switches on that number, checks the root view's
 * tag against the one expected string for that layout, and builds the matching binding. A layout
 * this mapper does not know yields null. A known layout with a missing or unexpected tag throws
 * instead. collectDependencies hands the runtime one more mapper, from the data binding library,
 * to consult.
 */
package com.tools.smart.watch.wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdsLayoutBinding;
import app.binding.ClockImageBinding;
import binding.CounterBinding;
import app.binding.DigitClockBinding;
import app.binding.ExploreDialogBinding;
import app.binding.GuideImageBinding;
import app.binding.LanguageBinding;
import app.binding.LanguageItemBinding;
import app.binding.ListItemBinding;
import app.binding.MainBindingImpl;
import app.binding.NativeAdLargeBinding;
import app.binding.NativeAdShimmerBinding;
import app.binding.NativeAdSmallBinding;
import app.binding.OkDialogBinding;
import app.binding.OnBoardingBinding;
import app.binding.PermissionBinding;
import app.binding.ProgressImageBinding;
import app.binding.RateDialogBinding;
import app.binding.SettingsBinding;
import binding.StopWatchBinding;
import app.binding.TitleBarBinding;
import binding.ToolBarBinding;
import app.binding.VideoAdBinding;
import app.binding.WallpaperBinding;
import app.binding.WallpaperItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id. SparseIntArray.get returns 0 for an absent key, so the local numbers
     * start at 1 and 0 means the layout is not handled here. The initial capacity of 25 matches
     * the 25 entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Each local number must equal the case label for the same layout in getDataBinder.
        // Renumbering one side only would send a layout to the wrong constructor or to a
        // tag-mismatch exception.
        layoutIds.put(R.layout.activity_details_clock, 1);
        layoutIds.put(R.layout.activity_language, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_onboarding, 4);
        layoutIds.put(R.layout.activity_permission, 5);
        layoutIds.put(R.layout.activity_preview, 6);
        layoutIds.put(R.layout.activity_setting, 7);
        layoutIds.put(R.layout.activity_splash, 8);
        layoutIds.put(R.layout.ads_shimmer_native_large, 9);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 10);
        layoutIds.put(R.layout.dialog_rate_app, 11);
        layoutIds.put(R.layout.fragment_counter, 12);
        layoutIds.put(R.layout.fragment_stop_watch, 13);
        layoutIds.put(R.layout.fragment_wallpaper, 14);
        layoutIds.put(R.layout.fragment_watch_theme, 15);
        layoutIds.put(R.layout.item_choose_wallpaper, 16);
        layoutIds.put(R.layout.item_clock, 17);
        layoutIds.put(R.layout.item_language, 18);
        layoutIds.put(R.layout.item_on_boarding, 19);
        layoutIds.put(R.layout.item_watch_theme, 20);
        layoutIds.put(R.layout.layout_dialog_apply_theme_success, 21);
        layoutIds.put(R.layout.layout_dialog_no_internet, 22);
        layoutIds.put(R.layout.shimmer_ads_small, 23);
        layoutIds.put(R.layout.tool_bar, 24);
        layoutIds.put(R.layout.tool_bar_2, 25);
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_main maps to 3 and reaches case 3. An id never put above maps
        // to 0, skips the whole branch and ends at return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag names the layout that was actually inflated. Checking it stops a view
            // from a different layout from being bound by the class chosen from layoutId alone.
            Object tag = view.getTag();
            if(tag == null) {
                // Reached only for layouts in the table, so an untagged root is an error here
                // rather than a null result.
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts exactly one tag, the layout name with the _0 suffix. Any other
                // value falls through to an IllegalArgumentException whose message includes the
                // received tag.
                switch(localizedLayoutId) {
                    case 1:
                        // equals is called on the string literal, so a tag that is not a String
                        // simply compares false and reaches the exception instead of failing on a
                        // cast.
                        if("layout/activity_details_clock_0".equals(tag)) {
                            return new AdsLayoutBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_details_clock is invalid. Received: " + tag);
                    case 2:
                        if("layout/activity_language_0".equals(tag)) {
                            return new LanguageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                    case 3:
                        if("layout/activity_main_0".equals(tag)) {
                            return new MainBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 4:
                        if("layout/activity_onboarding_0".equals(tag)) {
                            return new OnBoardingBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    case 5:
                        if("layout/activity_permission_0".equals(tag)) {
                            return new PermissionBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                    case 6:
                        if("layout/activity_preview_0".equals(tag)) {
                            return new WallpaperBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                    case 7:
                        if("layout/activity_setting_0".equals(tag)) {
                            return new SettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                    case 8:
                        if("layout/activity_splash_0".equals(tag)) {
                            return new VideoAdBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    case 9:
                        if("layout/ads_shimmer_native_large_0".equals(tag)) {
                            return new NativeAdShimmerBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                    case 10:
                        if("layout/ads_shimmer_native_permission_0".equals(tag)) {
                            return new NativeAdLargeBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                    case 11:
                        if("layout/dialog_rate_app_0".equals(tag)) {
                            return new RateDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
                    case 12:
                        if("layout/fragment_counter_0".equals(tag)) {
                            return new CounterBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_counter is invalid. Received: " + tag);
                    case 13:
                        if("layout/fragment_stop_watch_0".equals(tag)) {
                            return new StopWatchBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_stop_watch is invalid. Received: " + tag);
                    case 14:
                        if("layout/fragment_wallpaper_0".equals(tag)) {
                            return new ListItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
                    case 15:
                        if("layout/fragment_watch_theme_0".equals(tag)) {
                            return new DigitClockBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_watch_theme is invalid. Received: " + tag);
                    case 16:
                        if("layout/item_choose_wallpaper_0".equals(tag)) {
                            return new WallpaperItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_choose_wallpaper is invalid. Received: " + tag);
                    case 17:
                        if("layout/item_clock_0".equals(tag)) {
                            return new ClockImageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_clock is invalid. Received: " + tag);
                    case 18:
                        if("layout/item_language_0".equals(tag)) {
                            return new LanguageItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                    case 19:
                        if("layout/item_on_boarding_0".equals(tag)) {
                            return new GuideImageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                    case 20:
                        if("layout/item_watch_theme_0".equals(tag)) {
                            return new ProgressImageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_watch_theme is invalid. Received: " + tag);
                    case 21:
                        if("layout/layout_dialog_apply_theme_success_0".equals(tag)) {
                            return new ExploreDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_dialog_apply_theme_success is invalid. Received: " + tag);
                    case 22:
                        if("layout/layout_dialog_no_internet_0".equals(tag)) {
                            return new OkDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_dialog_no_internet is invalid. Received: " + tag);
                    case 23:
                        if("layout/shimmer_ads_small_0".equals(tag)) {
                            return new NativeAdSmallBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                    case 24:
                        if("layout/tool_bar_0".equals(tag)) {
                            return new ToolBarBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
                    case 25:
                        // 25 is the highest local number. A new layout needs a put with 26 in the
                        // static block and a matching case here.
                        if("layout/tool_bar_2_0".equals(tag)) {
                            return new TitleBarBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for tool_bar_2 is invalid. Received: " + tag);
                }
            }
        }

        // Returned for ids outside the table. Every number from 1 to 25 has a case, so a positive
        // localizedLayoutId never falls out of the switch.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a new one-element list holding a new instance of the library's
        // base-adapters mapper, which the runtime adds to the mappers it asks.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this method never builds a binding.
        // It only rejects a known layout whose first root has no tag. An empty array
        // short-circuits before views[0] is read, so it cannot index out of bounds.
        if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }
}
