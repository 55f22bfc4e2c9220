/*
 * Abstract binding for the nodes layout, holding a ViewPager2 and a title bar as final fields and
 * offering static inflate and bind entry points. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_nodes_layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.sd.ld.ui.widget.TitleBar2View;
import cn.sd.seven.R;

public abstract class ActivityNodesLayoutBinding extends ViewDataBinding {
    public final ViewPager2 pageNodes;
    public final TitleBar2View tlt;

    /**
     * Receives views already cast by the subclass; they never change after construction.
     */
    public ActivityNodesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 pageNodes, TitleBar2View tlt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageNodes = pageNodes;
        this.tlt = tlt;
    }

    public static ActivityNodesLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNodesLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNodesLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated root is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ActivityNodesLayoutBinding>inflateInternal(inflater, R.layout.activity_nodes_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityNodesLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityNodesLayoutBinding>inflateInternal(inflater, R.layout.activity_nodes_layout, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from the nodes layout.
     */
    public static ActivityNodesLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNodesLayoutBinding bind(View view, Object component) {
        return (ActivityNodesLayoutBinding)bind(component, view, R.layout.activity_nodes_layout);
    }
}
