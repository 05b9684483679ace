/*
 * RecyclerView holder whose item view is the root of the given data binding, plus a second typed
 * reference.
 */
package edu.lordano.cmhp.page.customview.calendar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    /**
     * Not final, unlike binding, so it can be reassigned after construction.
     */
    public T view;

    public BaseRecyclerViewHolder(ViewDataBinding binding, T view) {
        super(binding.getRoot());
        this.binding = binding;
        this.view = view;
    }
}
