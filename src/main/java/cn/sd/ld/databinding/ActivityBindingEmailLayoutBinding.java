/*
 * Declares the typed view holder for the email-binding layout, exposing sixteen views as final
 * fields plus a nullable Boolean for password visibility. Static factories inflate
 * R.layout.activity_binding_email_layout or bind an existing view through ViewDataBinding and cast
 * the result to this type. A concrete subclass must therefore provide setIsShowPwd and the view
 * wiring. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityBindingEmailLayoutBinding extends ViewDataBinding {
    public final Button btnDetermine;
    public final Button btnNumber;
    public final EditText etEmail;
    public final EditText etNewPassword;
    public final EditText etNumber;
    public final ImageView ivEgNewPassword;
    public final ImageView ivNewEmall;
    public final ImageView ivNumber;
    public final ImageView ivPassword;
    /**
     * line, lineb and linec are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View line;
    public final View lineb;
    public final View linec;
    public final TitleBarView tlt;
    public final TextView tvRuleOne;
    public final TextView tvRuleThree;
    public final TextView tvRuleTwo;
    /**
     * Boxed Boolean that starts as null, so unboxing it before a value is stored throws
     * NullPointerException.
     */
    public Boolean mIsShowPwd;
    
    /**
     * The sixteen view arguments are stored unchanged in declaration order, and localFieldCount
     * goes to ViewDataBinding.
     */
    public ActivityBindingEmailLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button btnDetermine, Button btnNumber, EditText etEmail, EditText etNewPassword, EditText etNumber, ImageView ivEgNewPassword, ImageView ivNewEmall, ImageView ivNumber, ImageView ivPassword, View line, View lineb, View linec, TitleBarView tlt, TextView tvRuleOne, TextView tvRuleThree, TextView tvRuleTwo) {
        super(bindingComponent, root, localFieldCount);
        this.btnDetermine = btnDetermine;
        this.btnNumber = btnNumber;
        this.etEmail = etEmail;
        this.etNewPassword = etNewPassword;
        this.etNumber = etNumber;
        this.ivEgNewPassword = ivEgNewPassword;
        this.ivNewEmall = ivNewEmall;
        this.ivNumber = ivNumber;
        this.ivPassword = ivPassword;
        this.line = line;
        this.lineb = lineb;
        this.linec = linec;
        this.tlt = tlt;
        this.tvRuleOne = tvRuleOne;
        this.tvRuleThree = tvRuleThree;
        this.tvRuleTwo = tvRuleTwo;
    }
    
    /**
     * Left to the subclass. getIsShowPwd only reads mIsShowPwd, so an implementation must store
     * the value there for the getter to reflect it.
     */
    public abstract void setIsShowPwd(Boolean IsShowPwd);
    
    public Boolean getIsShowPwd() {
        return mIsShowPwd;
    }
    
    public static ActivityBindingEmailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityBindingEmailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingEmailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBindingEmailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_email_layout, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static ActivityBindingEmailLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent, so the returned root view is detached.
        return (ActivityBindingEmailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_email_layout, null, false, bindingComponent);
    }
    
    public static ActivityBindingEmailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingEmailLayoutBinding bind(View view, Object bindingComponent) {
        return (ActivityBindingEmailLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_binding_email_layout);
    }
}
