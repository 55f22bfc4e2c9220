/*
 * Generic RecyclerView adapter whose rows are data-binding objects. onCreateViewHolder asks
 * createBinding for a binding and wraps it in a BindingViewHolder whose root view becomes the row.
 * By default, createBinding inflates the binding by reflection from the subclass's type argument.
 * onBindViewHolder hands each holder to the subclass's bindItem and then flushes the binding. The
 * item list is a public field that setItems replaces and addItems appends to.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.TypeArgumentHelper;
import cn.sd.ld.ui.helper.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T, DT extends ViewDataBinding, BV extends BaseBindingAdapter.BindingViewHolder>
        extends RecyclerView.Adapter<BV> {

    /**
     * Read by getItemCount and by subclasses in bindItem; setItems stores the caller's reference
     * as given.
     */
    public List<T> items;

    public abstract void bindItem(BV viewHolder, int position);

    public List<T> getItems() {
        return items;
    }

    @Override
    public BV onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DT binding = createBinding(parent, viewType);
        return toViewHolder(binding);
    }

    public DT createBinding(ViewGroup parent, int viewType) {
        return inflateBinding(parent);
    }

    public BV toViewHolder(DT binding) {
        return createViewHolder(binding);
    }

    public BV createViewHolder(DT binding) {
        // The cast is unchecked, so it only holds when BV is BindingViewHolder itself; subclasses
        // with their own holder type override this or toViewHolder.
        return (BV) new BindingViewHolder<DT>(binding);
    }

    public DT inflateBinding(ViewGroup parent) {
        DT dt = null;
        // Resolves a binding class from the runtime subclass through TypeArgumentHelper, then
        // invokes its static inflate(LayoutInflater, ViewGroup, boolean) with a null receiver;
        // false leaves attaching the row to RecyclerView. On any reflection failure the stack
        // trace is printed and null is returned.
        Class<?> cls = TypeArgumentHelper.getTypeArgument(this.getClass(), ViewDataBinding.class);
        try {
            Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            dt = (DT) method.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return dt;
    }

    @Override
    public void onBindViewHolder(@NonNull BV holder, int position) {
        bindItem(holder, position);
        // Applies the variables set in bindItem immediately instead of on the next frame, so the
        // row is measured with its current data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Zero whenever Utils.isEmpty reports the list empty, otherwise the list size.
        return Utils.isEmpty(items) ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        // Swaps the reference only and sends no change notification, so a displayed list changes
        // once the caller notifies the adapter.
        this.items = items;
    }

    public void addItems(List<T> items) {
        // An empty current list is replaced by a new ArrayList rather than appended to, so the
        // list handed to setItems stops being used once it is empty.
        if (Utils.isEmpty(this.items)) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class BindingViewHolder<DT extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public DT binding;

        public BindingViewHolder(DT binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
