/*
 * Declares the typed view holder for the about-us layout: seven final view references plus a
 * version string. Static factories either inflate R.layout.activity_about_us_layout or bind an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type, so a concrete subclass supplies the view
 * wiring and the setVersion behaviour. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {
    /**
     * Holds the last version string stored by the subclass's setVersion and is null until then.
     * getVersion returns it, and the subclass reads it when it refreshes the version text.
     */
    public String mVersion;
    public final ImageView ivLogo;
    public final TitleBarView tlt;
    public final TextView tvAppName;
    public final TextView tvTag;
    public final TextView tvV;
    public final TextView tvXieyi;
    public final TextView tvZhengce;
    
    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
     * in its matching field, so a subclass must pass the views in exactly this parameter order.
     */
    public ActivityAboutUsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, TitleBarView tlt, TextView tvAppName, TextView tvTag, TextView tvV, TextView tvXieyi, TextView tvZhengce) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tlt = tlt;
        this.tvAppName = tvAppName;
        this.tvTag = tvTag;
        this.tvV = tvV;
        this.tvXieyi = tvXieyi;
        this.tvZhengce = tvZhengce;
    }
    
    /**
     * Left to the subclass, which must write mVersion itself for getVersion to return the new
     * value.
     */
    public abstract void setVersion(String version);
    
    public String getVersion() {
        return mVersion;
    }
    
    public static ActivityAboutUsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAboutUsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us_layout, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static ActivityAboutUsLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is not added to
        // any ViewGroup.
        return (ActivityAboutUsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us_layout, null, false, bindingComponent);
    }
    
    public static ActivityAboutUsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsLayoutBinding bind(View view, Object bindingComponent) {
        return (ActivityAboutUsLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_us_layout);
    }
}
