/*
 * Abstract binding for the order layout: it holds final references to a notice view, the order
 * RecyclerView and a title bar. It also offers static inflate and bind entry points that all end
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_me_order_layout. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityMeOrderLayoutBinding extends ViewDataBinding {
    public final NoticeView notice;
    public final RecyclerView rvOrder;
    public final TitleBarView tlt;

    /**
     * The three views arrive already cast by the subclass constructor and never change afterwards.
     */
    public ActivityMeOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoticeView notice, RecyclerView rvOrder, TitleBarView tlt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notice = notice;
        this.rvOrder = rvOrder;
        this.tlt = tlt;
    }

    public static ActivityMeOrderLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeOrderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeOrderLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the result type; the layout id selects which binding
        // ViewDataBinding builds.
        return ViewDataBinding.<ActivityMeOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_me_order_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMeOrderLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // view.
        return ViewDataBinding.<ActivityMeOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_me_order_layout, null, false, component);
    }

    public static ActivityMeOrderLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeOrderLayoutBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from the order layout, using the layout
        // id to choose the binding.
        return (ActivityMeOrderLayoutBinding)bind(component, view, R.layout.activity_me_order_layout);
    }
}
