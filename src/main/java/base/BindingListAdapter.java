/*
 * onBindViewHolder drives each row. It takes the binding from the holder, fetches the item at that
 * position, hands both to bindItem and then bindClickListeners, and applies the result at once.
 * The DiffUtil callback given to the constructor decides how items are compared on paging updates.
 */
package base;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paging adapter over data-bound item views: the subclass inflates the binding and fills it and
 * its click listeners for each item of type T.
 */
public abstract class BindingListAdapter<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    public BindingListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract void bindItem(ViewDataBinding binding, Object item, int position);

    public abstract void bindClickListeners(ViewDataBinding binding, Object item, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The subclass's onCreateViewHolder must return a BindingViewHolder, or this cast throws
        // ClassCastException.
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        // When paging placeholders are enabled this can be null, and both hooks then receive null.
        Object item = getItem(position);
        bindItem(binding, item, position);
        bindClickListeners(binding, item, position);
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's data.
        binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
