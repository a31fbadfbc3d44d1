/*
 * Binds wallpaper items to one of two grid layouts, fixed per adapter by the constructor flag.
 * Only one view type exists: onCreateViewHolder inflates the flagged layout, and bindItem and
 * bindClickListeners branch on which binding class came out. Rounded-image rows load each item's
 * remote image; wallpaper rows do the same except at position zero, and mark the row equal to
 * selectedPosition. Clicks on either kind reach onItemClickListener through a handler object.
 */
package app.wallpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tools.smart.watch.wallpaper.R;
import com.tools.smart.watch.wallpaper.utils.custom_view.RoundedImageView;

import api.ApiHelper;

import clock.ProgressBarListener;
import clock.ProgressImageListener;

import base.BindingListAdapter;

import extensions.AdVisibility;

import app.binding.BaseRoundedImageBinding;
import app.binding.WallpaperItemBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.WallpaperItem;

public final class WallpaperAdapter extends BindingListAdapter<WallpaperItem> {
    /**
     * Called with the clicked item and its bind-time position; null means clicks do nothing.
     */
    public Function2<? super WallpaperItem, ? super Integer, Unit> onItemClickListener;
    public int lastPosition = -1;
    /**
     * Starts at 0, so until it is changed the first row of a wallpaper layout shows its check
     * mark; assigning it does not by itself rebind any row.
     */
    public int selectedPosition;
    /**
     * True picks item_choose_wallpaper, false item_watch_theme; fixed for the adapter's life.
     */
    public final boolean wallpaperMode;

    // Items are compared by their id only.
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            WallpaperItem oldItem = (WallpaperItem) oldObject;
            WallpaperItem newItem = (WallpaperItem) newObject;
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            WallpaperItem oldItem = (WallpaperItem) oldObject;
            WallpaperItem newItem = (WallpaperItem) newObject;
            // Because contents are judged by id as well, an item whose id is unchanged is not
            // rebound by a list update even if its path changed.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    };

    public WallpaperAdapter(boolean wallpaperMode) {
        super(DIFF_CALLBACK);
        this.wallpaperMode = wallpaperMode;
    }

    public final BindingListAdapter.BindingViewHolder createViewHolder(ViewGroup parent) {
        androidx.databinding.ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), wallpaperMode ? R.layout.item_choose_wallpaper : R.layout.item_watch_theme, parent, false);
        return new BindingListAdapter.BindingViewHolder(binding);
    }

    @Override
    public final void bindItem(androidx.databinding.ViewDataBinding binding, Object obj, int position) {
        WallpaperItem item = (WallpaperItem) obj;
        if (binding instanceof BaseRoundedImageBinding) {
            BaseRoundedImageBinding baseRoundedImageBinding = (BaseRoundedImageBinding) binding;
            ProgressBar progressBar = baseRoundedImageBinding.progressBar;
            RoundedImageView roundedImageView = baseRoundedImageBinding.imv;
            // The path is appended unchanged to the image host, so it must bring its own leading
            // slash. A null path becomes the text "null".
            String path = item.path;
            // Shown before every load, so a recycled row that had finished an earlier load shows
            // progress again.
            progressBar.setVisibility(View.VISIBLE);
            // Glide caches both the source and the 400 by 400 resized result on disk, so rebinding
            // the same path can reuse the smaller copy.
            Glide.with(roundedImageView.getContext()).load(ApiHelper.baseUrl() + path).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ProgressImageListener(progressBar)).override(400, 400).into(roundedImageView);
        }
        if (binding instanceof WallpaperItemBaseBinding) {
            // The first item shows the empty placeholder instead of a remote image.
            if (position == 0) {
                WallpaperItemBaseBinding wallpaperItemBaseBinding = (WallpaperItemBaseBinding) binding;
                ProgressBar progressBar = wallpaperItemBaseBinding.progressBar;
                RoundedImageView roundedImageView = wallpaperItemBaseBinding.imvWallpaper;
                progressBar.setVisibility(View.VISIBLE);
                // A local drawable resource id goes through the same Glide pipeline, but with a
                // different listener class than the remote branch.
                Glide.with(roundedImageView.getContext()).load(Integer.valueOf(R.drawable.bg_item_empty)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ProgressBarListener(progressBar)).override(400, 400).into(roundedImageView);
            } else {
                WallpaperItemBaseBinding wallpaperItemBaseBinding = (WallpaperItemBaseBinding) binding;
                ProgressBar progressBar = wallpaperItemBaseBinding.progressBar;
                RoundedImageView roundedImageView = wallpaperItemBaseBinding.imvWallpaper;
                String path = item.path;
                progressBar.setVisibility(View.VISIBLE);
                Glide.with(roundedImageView.getContext()).load(ApiHelper.baseUrl() + path).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ProgressImageListener(progressBar)).override(400, 400).into(roundedImageView);
            }
            // For example, with selectedPosition 2, only the row bound at position 2 shows
            // imgCheck; every other row is hidden through AdVisibility.
            boolean isSelected = this.selectedPosition == position;
            View view = ((WallpaperItemBaseBinding) binding).imgCheck;
            if (isSelected) {
                view.setVisibility(View.VISIBLE);
            } else {
                AdVisibility.hide(view);
            }
        }
    }

    @Override
    public final void bindClickListeners(androidx.databinding.ViewDataBinding binding, Object obj, int position) {
        WallpaperItem wallpaperItem = (WallpaperItem) obj;
        if (binding instanceof BaseRoundedImageBinding) {
            View view = ((BaseRoundedImageBinding) binding).getRoot();
            // The handler keeps the position passed here, so a click reports the position at bind
            // time rather than the holder's current one.
            view.setOnClickListener(new AdVisibility.ClickListener(new ThemeClickHandler(this, wallpaperItem, position)));
        }
        if (binding instanceof WallpaperItemBaseBinding) {
            View view = ((WallpaperItemBaseBinding) binding).getRoot();
            view.setOnClickListener(new AdVisibility.ClickListener(new WallpaperClickHandler(this, wallpaperItem, position)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row of this adapter uses the same layout.
        return createViewHolder(parent);
    }
}
