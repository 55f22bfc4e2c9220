/*
 * Holds typed references to the device-out-handler layout's two buttons, logo image, title bar and
 * app-name text, with static factories to inflate that layout or bind an existing view. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads pass activity_device_out_handler_layout to
 * the ViewDataBinding helpers, which return the concrete subclass. That subclass passes each view
 * to the constructor here, and the fields never change afterwards.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;

public abstract class ActivityDeviceOutHandlerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btChange;
    @NonNull
    public final Button btnRegis;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TitleBarView tlt;
    @NonNull
    public final TextView tvAppName;

    /**
     * Parameters are assigned in declaration order. The subclass casts them from its bindings
     * array in this same order, so adding or reordering a view means changing both sides together.
     */
    public ActivityDeviceOutHandlerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btChange, Button btnRegis, ImageView ivLogo, TitleBarView tlt, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btChange = btChange;
        this.btnRegis = btnRegis;
        this.ivLogo = ivLogo;
        this.tlt = tlt;
        this.tvAppName = tvAppName;
    }
    @NonNull
    public static ActivityDeviceOutHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceOutHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching the tree only when attachToRoot is true.
        return ViewDataBinding.<ActivityDeviceOutHandlerLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_device_out_handler_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceOutHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceOutHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller owns placing the returned root in a
        // hierarchy.
        return ViewDataBinding.<ActivityDeviceOutHandlerLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_device_out_handler_layout, null, false, component);
    }
    public static ActivityDeviceOutHandlerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceOutHandlerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_device_out_handler_layout.
        return (ActivityDeviceOutHandlerLayoutBinding)bind(component, view, cn.sd.seven.R.layout.activity_device_out_handler_layout);
    }
}
