/*
 * Exposes the coupon list layout's recycler view and title bar as typed final fields, with static
 * factories that either inflate that layout or wrap a view that is already inflated. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() as the component and
 * forwards to its deprecated twin. That twin hands the layout resource id to the ViewDataBinding
 * inflateInternal or bind helper, and the concrete subclass those helpers build supplies the two
 * field values through the constructor.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.TitleBarView;

public abstract class ActivityCouponListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final TitleBarView tlt;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete
     * subclass passes 0.
     */
    public ActivityCouponListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCoupon, TitleBarView tlt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoupon = rvCoupon;
        this.tlt = tlt;
    }
    @NonNull
    public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root is only
        // used for layout parameters.
        return ViewDataBinding.<ActivityCouponListLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_coupon_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<ActivityCouponListLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_coupon_list_layout, null, false, component);
    }
    public static ActivityCouponListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_coupon_list_layout.
        return (ActivityCouponListLayoutBinding)bind(component, view, cn.sd.seven.R.layout.activity_coupon_list_layout);
    }
}
