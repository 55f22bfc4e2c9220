/*
 * Declares the typed binding for the payment order row: a copy ImageView and four TextViews, the
 * order bean, click listener, position and tag variables, and static bind and inflate helpers tied
 * to item_pay_order_layout. Subclasses implement the setters, and the getters return the stored
 * values.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.OrderBean;
import cn.sd.seven.R;
import app.adapter.ItemClickListener;

public abstract class ItemPayOrderLayoutBinding extends ViewDataBinding {
    /**
     * Despite its prefix, this field is an ImageView, and the implementation uses it as the click
     * target.
     */
    public final ImageView tvCopy;
    public final TextView tvName;
    public final TextView tvOrder;
    public final TextView tvState;
    public final TextView tvTime;
    /**
     * These fields are public so the subclass can read them while binding and on click. Each is
     * null until set.
     */
    public OrderBean mDB;
    public ItemClickListener mOnClick;
    public Integer mPosition;
    public Boolean mTag;

    /**
     * The int goes to ViewDataBinding as the count of observed fields. The views arrive in the
     * order the implementation maps them.
     */
    public ItemPayOrderLayoutBinding(Object obj, View view, int i, ImageView tvCopy, TextView tvName, TextView tvOrder, TextView tvState, TextView tvTime) {
        super(obj, view, i);
        this.tvCopy = tvCopy;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    public static ItemPayOrderLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayOrderLayoutBinding bind(View view, Object obj) {
        // The layout id selects which generated binding class is created for the view.
        return (ItemPayOrderLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.item_pay_order_layout);
    }

    public static ItemPayOrderLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToRoot. When it is false, viewGroup only provides layout parameters for the root.
     */
    public static ItemPayOrderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayOrderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemPayOrderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pay_order_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemPayOrderLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is passed, so the inflated root gets no layout parameters from a parent.
        return (ItemPayOrderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pay_order_layout, null, false, obj);
    }

    public OrderBean getDB() {
        return this.mDB;
    }

    public abstract void setDB(OrderBean orderBean);

    public ItemClickListener getOnClick() {
        return this.mOnClick;
    }

    public abstract void setOnClick(ItemClickListener itemClickListener);

    public Integer getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(Integer num);

    public Boolean getTag() {
        return this.mTag;
    }

    public abstract void setTag(Boolean bool);
}
