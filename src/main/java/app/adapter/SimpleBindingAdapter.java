/*
 * Ready-made adapter for any data-binding row class passed in at construction. createBinding
 * inflates that class by reflection. bindItem pushes the item into the binding by variable id, and
 * optionally the position, an extra object and the click listener. These options are plain fields
 * read at every bind, so changes made through the setters appear only when rows are bound again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SimpleBindingAdapter<T> extends BaseBindingAdapter<T, ViewDataBinding, BaseBindingAdapter.BindingViewHolder<ViewDataBinding>> {

    public Class<? extends ViewDataBinding> bindingClass;

    public ItemClickListener itemClickListener;

    public Object extraVariable;
    public boolean showPosition;

    public SimpleBindingAdapter(Class<? extends ViewDataBinding> bindingClass) {
        this(bindingClass, null);
    }

    public SimpleBindingAdapter(Class<? extends ViewDataBinding> bindingClass, ItemClickListener<T> itemClickListener) {
        this.bindingClass = bindingClass;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {
        // Binding variable ids: 1 item, 14 position, 15 extra, 11 click listener
        if (getItems().get(position) != null) {
            viewHolder.binding.setVariable(1, getItems().get(position));
        }
        if (showPosition) {
            viewHolder.binding.setVariable(14, position);
        }
        if (extraVariable != null) {
            viewHolder.binding.setVariable(15, extraVariable);
        }
        if (itemClickListener != null) {
            viewHolder.binding.setVariable(11, itemClickListener);
        }
    }

    public void setItemClickListener(ItemClickListener<T> listener) {
        // Takes effect for rows bound after the call; rows already on screen keep the old listener
        // until they are rebound.
        this.itemClickListener = listener;
    }

    public void setExtraVariable(Object extra) {
        this.extraVariable = extra;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (bindingClass == null) {
            // With no class given there is nothing to inflate, and null is returned.
            return null;
        }
        try {
            // Calls the generated static inflate with a null receiver and attachToParent false. If
            // reflection fails, the trace is printed and the base class tries to resolve a binding
            // from the type arguments instead.
            Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewDataBinding) method.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return super.createBinding(parent, viewType);
        }
    }

}
