/*
 * Declares the typed view holder for the auto-repair layout, exposing its RepairView, image and
 * title bar as final fields. Static factories inflate R.layout.activity_auto_repair_tools_layout
 * or bind an existing view through ViewDataBinding, then cast the result to this type. No bindable
 * variables are declared, so after creation the binding only gives access to the three views.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.RepairView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityAutoRepairToolsLayoutBinding extends ViewDataBinding {
    public final RepairView conn;
    public final AppCompatImageView imgRepair;
    public final TitleBarView tlt;
    
    /**
     * Stores each view reference as passed, so the subclass must supply them in the order conn,
     * imgRepair, tlt.
     */
    public ActivityAutoRepairToolsLayoutBinding(Object bindingComponent, View root, int localFieldCount, RepairView conn, AppCompatImageView imgRepair, TitleBarView tlt) {
        super(bindingComponent, root, localFieldCount);
        this.conn = conn;
        this.imgRepair = imgRepair;
        this.tlt = tlt;
    }
    
    public static ActivityAutoRepairToolsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoRepairToolsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoRepairToolsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAutoRepairToolsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_repair_tools_layout, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static ActivityAutoRepairToolsLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (ActivityAutoRepairToolsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_repair_tools_layout, null, false, bindingComponent);
    }
    
    public static ActivityAutoRepairToolsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoRepairToolsLayoutBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityAutoRepairToolsLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_auto_repair_tools_layout);
    }
}
