/*
 * Abstract binding for the coupon layout: it exposes six views as final fields plus a mutable
 * mOnTopClick listener. The subclass must implement the listener's setter, so it can mark the
 * change dirty. Static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_my_coupon_layout, supplying DataBindingUtil's default component when none is
 * given.
 */
package cn.sd.ld.databinding;

import app.nav.OnTopClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityMyCouponLayoutBinding extends ViewDataBinding {
    public final LinearLayout llCouponTop;
    public final NoticeView notice;
    public final RecyclerView rvCoupon;
    public final TitleBarView tlt;
    public final TextView tvSvipPackage;
    public final TextView tvVipPackage;
    /**
     * Not final, so the subclass setter can replace it. Click dispatch reads it at tap time, and
     * it stays null until a listener is set.
     */
    public OnTopClickListener mOnTopClick;

    public ActivityMyCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCouponTop, NoticeView notice, RecyclerView rvCoupon, TitleBarView tlt,
            TextView tvSvipPackage, TextView tvVipPackage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCouponTop = llCouponTop;
        this.notice = notice;
        this.rvCoupon = rvCoupon;
        this.tlt = tlt;
        this.tvSvipPackage = tvSvipPackage;
        this.tvVipPackage = tvVipPackage;
    }

    /**
     * Abstract so the subclass can both store the listener and raise its dirty bit.
     */
    public abstract void setOnTopClick(OnTopClickListener OnTopClick);

    public OnTopClickListener getOnTopClick() {
        return mOnTopClick;
    }

    public static ActivityMyCouponLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMyCouponLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coupon_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMyCouponLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityMyCouponLayoutBinding>inflateInternal(inflater, R.layout.activity_my_coupon_layout, null, false, component);
    }

    public static ActivityMyCouponLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponLayoutBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from the coupon layout.
        return (ActivityMyCouponLayoutBinding)bind(component, view, R.layout.activity_my_coupon_layout);
    }
}
