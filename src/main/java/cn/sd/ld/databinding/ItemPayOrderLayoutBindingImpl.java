/*
 * Binds one payment order row: it builds labelled order-number and creation-time strings, shows
 * the name, and passes the order bean to helpers that fill a pay label and a state text. The paid
 * flag becomes "1" or "0", which selects the text color for the name, order and time views.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings snapshots and clears
 * them, touching views only on a bean change or a full refresh. The click callback is attached
 * only to the copy image and forwards the current bean and position to the ItemClickListener.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import cn.sd.ld.ui.bean.OrderBean;
import cn.sd.seven.R;
import app.adapter.ItemClickListener;
import util.AppUtils;

public class ItemPayOrderLayoutBindingImpl extends ItemPayOrderLayoutBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * This is the text view at binding index 2, filled by AppUtils.setPayLabel.
     */
    private final TextView mboundView2;
    /**
     * This is the listener with callback id 1, attached to tvCopy rather than to the root.
     */
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags;

    public ItemPayOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven views: the root at index 0, text views at indexes 1 to 5 and the copy
        // image at index 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPayOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvCopy.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvOrder.setTag((Object) null);
        this.tvState.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        setRootTag(root);
        this.mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks that executeBindings tests, so the next pass applies everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (15 == variableId) {
            setTag((Boolean) variable);
        } else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        } else if (1 == variableId) {
            setDB((OrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTag(Boolean Tag) {
        // The value is only stored. No view in this layout reads mTag, so it triggers no rebind.
        this.mTag = Tag;
    }

    @Override
    public void setOnClick(ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDB(OrderBean DB) {
        this.mDB = DB;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Integer value = this.mPosition;
        ItemClickListener presenter = this.mOnClick;
        boolean value2 = presenter != null;
        OrderBean obj0 = this.mDB;
        if (value2) {
            presenter.onItemClick(callbackArg_0, obj0, value);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        String str4;
        // dirtyFlags2 holds the snapshot. dirtyFlags gets the snapshot plus one branch bit and
        // drives the view updates below.
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This stays false when the bean is null, so a missing order counts as unpaid.
        boolean pay = false;
        OrderBean DB = this.mDB;
        if ((dirtyFlags2 & 24) != 0) {
            String title;
            String time;
            String order;
            if (DB != null) {
                // Despite the local names, title holds the order number, time holds the name and
                // order holds the creation time.
                title = DB.getOrderNo();
                time = DB.getName();
                order = DB.getCreateTime();
                pay = DB.isPaid();
            } else {
                title = null;
                time = null;
                order = null;
            }
            if (pay) {
                dirtyFlags = dirtyFlags2 | 64;
            } else {
                dirtyFlags = dirtyFlags2 | 32;
            }
            // String.format with %s writes "null" for a null value, so with a null bean both
            // labels end in "null". For example, an order number of A1 gives the fixed label
            // followed by A1.
            StringBuilder append = new StringBuilder().append("订单号：");
            Object[] objArr = new Object[1];
            objArr[0] = title;
            str3 = append.append(String.format("%s", objArr)).toString();
            StringBuilder append2 = new StringBuilder().append("创建时间：");
            Object[] objArr2 = new Object[1];
            objArr2[0] = order;
            str4 = append2.append(String.format("%s", objArr2)).toString();
            // "1" for paid and "0" otherwise is the value handed to each color helper call below.
            if (pay) {
                str2 = "1";
            } else {
                str2 = "0";
            }
            str = time;
        } else {
            dirtyFlags = dirtyFlags2;
            str4 = null;
            str3 = null;
            str = null;
            str2 = null;
        }
        // The corner radius and the copy listener are applied only on a full refresh.
        if ((dirtyFlags & 16) != 0) {
            AppUtils.setCornerRadius(this.mboundView0, R.dimen.ui_8_dp);
            this.tvCopy.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 24) != 0) {
            // These helpers receive the bean itself, which can be null here.
            AppUtils.setPayLabel(this.mboundView2, DB);
            TextViewBindingAdapter.setText(this.tvName, str);
            AppUtils.setTextColorByTheme(this.tvName, str2, R.color.sd_white, R.color.accent);
            TextViewBindingAdapter.setText(this.tvOrder, str3);
            AppUtils.setTextColorByTheme(this.tvOrder, str2, R.color.sd_white, R.color.accent);
            AppUtils.setStateText(this.tvState, DB);
            TextViewBindingAdapter.setText(this.tvTime, str4);
            AppUtils.setTextColorByTheme(this.tvTime, str2, R.color.sd_white, R.color.accent);
        }
    }
}
