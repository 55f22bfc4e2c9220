/*
 * Gives typed access to the feedback layout's submit button, text input, two linear layouts,
 * question list and title bar, and provides static factories to inflate that layout or bind an
 * already inflated view. The inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * activity_feedback_layout to the ViewDataBinding inflateInternal or bind helpers. The helpers
 * create the concrete subclass, which fills the six final fields through the constructor.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.TitleBarView;

public abstract class ActivityFeedbackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSub;
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llImages;
    @NonNull
    public final RecyclerView rvQuestions;
    @NonNull
    public final TitleBarView tlt;

    /**
     * All six fields are assigned once here. Their argument order must match the order in which
     * the subclass casts views out of its bindings array.
     */
    public ActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSub, EditText etFeedback, LinearLayout llEdit, LinearLayout llImages
        , RecyclerView rvQuestions, TitleBarView tlt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSub = btnSub;
        this.etFeedback = etFeedback;
        this.llEdit = llEdit;
        this.llImages = llImages;
        this.rvQuestions = rvQuestions;
        this.tlt = tlt;
    }
    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityFeedbackLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_feedback_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ActivityFeedbackLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_feedback_layout, null, false, component);
    }
    public static ActivityFeedbackLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_feedback_layout.
        return (ActivityFeedbackLayoutBinding)bind(component, view, cn.sd.seven.R.layout.activity_feedback_layout);
    }
}
